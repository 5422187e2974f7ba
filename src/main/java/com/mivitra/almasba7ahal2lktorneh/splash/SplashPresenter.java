/*
 * Presenter for the splash screen: once the view is ready it creates a Handler and, with no delay,
 * tells the view to open the main screen and then finish itself.
 */
package com.mivitra.almasba7ahal2lktorneh.splash;

import android.os.Handler;

import com.mivitra.almasba7ahal2lktorneh.base.BasePresenter;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashView> {
    public static final int SPLASH_TIME = 0;
    private Handler mHandler;
    private Runnable mRunnable;

    @Inject
    public SplashPresenter(DataManger dataManger) {
        super(dataManger);
    }

    @Override
    public void onViewReady(SplashView view) {
        super.onViewReady(view);
        mHandler = new Handler();
        getView().startMainActivity();
        getView().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards the cancel, and mHandler only exists after onViewReady has run.
        if (mRunnable != null) mHandler.removeCallbacks(mRunnable);
    }

}
