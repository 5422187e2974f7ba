/*
 * The counting screen acts only as a view. Every tap, mode change and dialog answer goes to the
 * injected presenter, and the screen writes back only the text, the number and the radio checks
 * that the presenter asks for. onViewReady has to inject first, because the presenter and bus
 * fields are null until then. The bus registration lets any BusHelper.ViewAd post show the
 * interstitial, and onDestroy undoes it. A result from the awrad screen, started for result, hands
 * control back to the presenter.
 */
package com.mivitra.almasba7ahal2lktorneh.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.InterstitialAd;
import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.about.AboutActivity;
import com.mivitra.almasba7ahal2lktorneh.awrad.AwradActivity;
import com.mivitra.almasba7ahal2lktorneh.base.BaseActivity;
import com.mivitra.almasba7ahal2lktorneh.base.BasePresenter;
import com.mivitra.almasba7ahal2lktorneh.helpers.BusHelper;
import com.mivitra.almasba7ahal2lktorneh.helpers.CountClickHelper;
import com.mivitra.almasba7ahal2lktorneh.helpers.IntentHelper;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The counting screen: free mode, or walking through the day's awrad.
 */
public class MainActivity extends BaseActivity implements MainView {
    /**
     * Passed with startActivityForResult in starWrdActivityForResult and matched in
     * onActivityResult. Results carrying any other request code never reach the presenter.
     */
    public static final int AWRAD_REQUEST = 1;

    @Inject
    MainPresenter mMainPresnter;
    @Inject
    Bus mBus;
    /**
     * MainActivity_ViewBinding sets these four fields in its constructor and sets them back to
     * null in unbind.
     */
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.free)
    RadioButton free;
    @BindView(R.id.wrd)
    RadioButton wrd;

    /**
     * Taken from the application component, not the activity component. It counts tasbe7 taps
     * toward the next interstitial.
     */
    private CountClickHelper mCountClickHelper;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onViewReady() {
        // Must come first, because the bus and presenter used two lines below are injected here.
        getActivityComponent().inject(this);
        mCountClickHelper = ((App) getApplication()).getApplicationComponent().exposeCountHelper();
        // Created before the bus registration, so a ViewAd that arrives right after registering
        // finds the ad object set.
        mInterstitialAd = new InterstitialAd(this);
        // From here on, onViewAd receives BusHelper.ViewAd posts. The unregister in onDestroy is
        // the matching call.
        mBus.register(this);
        mMainPresnter.onViewReady(this);
    }

    @Override
    protected void onDestroy() {
        // After this, a ViewAd posted on the bus no longer shows an ad from this screen, as the
        // interstitial test checks.
        mBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onViewAd(BusHelper.ViewAd viewAd) {
        // Any ViewAd on the bus shows the ad, whichever screen posted it. The awrad tests see one
        // shown while this screen is still open below them.
        mInterstitialAd.show();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter getBasePresenter() {
        return mMainPresnter;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public String getAction() {
        // The broadcast action that makes this screen redraw. The tests send ACTIVITY_UPDATER
        // after writing a count to prefs and see the new count shown.
        return Masba7aUpdater.ACTIVITY_UPDATER;
    }

    @Override
    public void showText(String text) {
        this.text.setText(text);
    }

    @Override
    public void showNumber(String number) {
        this.number.setText(number);
    }

    @Override
    public void showStartOverConfirmation() {
        // Shown when wrd mode is picked after every wrd of the day is done. The positive button
        // resets today's progress and stays in wrd mode. The negative button returns to free mode.
        new AlertDialog.Builder(this)
                .setMessage("تم الانتهاء من كافة الأوراد اليوم، هل تريد البدء من جديد؟")
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mMainPresnter.onResetClick();
                    }
                })
                .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mMainPresnter.setFreeMode();
                    }
                })
                .show();
    }

    @Override
    public void checkFree() {
        free.setChecked(true);
    }

    @Override
    public void checkWrd() {
        wrd.setChecked(true);
    }

    @Override
    public void starWrdActivityForResult() {
        // The request code lets onActivityResult tell this result apart from any other.
        startActivityForResult(new Intent(this, AwradActivity.class), AWRAD_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the result code and data are dropped. The presenter
        // decides for itself whether a target now exists. A cancelled result with no data still
        // ends in free mode with a toast.
        if (requestCode == AWRAD_REQUEST) {
            mMainPresnter.paresActivityResult();
        }
    }

    /**
     * Each id listed here needs a case in the switch below. The view binding wires every one of
     * them to this method.
     */
    @OnClick({R.id.tasbe7, R.id.reset, R.id.free, R.id.wrd, R.id.awrad, R.id.about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tasbe7:
                // The presenter counts the tap first, and then the helper counts it toward the
                // next ad.
                mMainPresnter.onTasbe7Clicked();
                mCountClickHelper.onClick();
                break;
            case R.id.reset:
                mMainPresnter.onResetClick();
                break;
            case R.id.free:
                mMainPresnter.setFreeMode();
                break;
            case R.id.wrd:
                mMainPresnter.setWrdMode(true);
                break;
            case R.id.awrad:
                // Started plainly, not for result, so returning from the awrad screen this way
                // never calls paresActivityResult.
                IntentHelper.startActivity(this, AwradActivity.class);
                break;
            case R.id.about:
                IntentHelper.startActivity(this, AboutActivity.class);
                break;
        }
    }
}
