package com.mivitra.almasba7ahal2lktorneh.helpers;

import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counts the taps on the counting screen in PrefHelper's clicks and asks for an ad every
 * CLICKS_PER_AD taps.
 */
@Singleton
public class CountClickHelper {
    public static final int CLICKS_PER_AD = 100;

    private Bus mBus;
    private PrefHelper mPrefHelper;

    @Inject
    public CountClickHelper(Bus bus, PrefHelper prefHelper) {
        this.mBus = bus;
        this.mPrefHelper = prefHelper;
    }

    public void onClick() {
        int clicks = mPrefHelper.getClick() + 1;
        if (clicks >= CLICKS_PER_AD) {
            clicks = 0;
            mBus.post(new BusHelper.ViewAd());
        }
        mPrefHelper.setClicks(clicks);
    }
}
