/*
 * Full-screen splash activity that gets its presenter injected, hands itself to that presenter as
 * the SplashView, and opens MainActivity when the presenter asks.
 */
package com.mivitra.almasba7ahal2lktorneh.splash;

import android.view.Window;
import android.view.WindowManager;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.base.BaseActivity;
import com.mivitra.almasba7ahal2lktorneh.base.BasePresenter;
import com.mivitra.almasba7ahal2lktorneh.helpers.IntentHelper;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter mSplashPresenter;

    @Override
    public int getContentView() {
        // Android requires window features to be requested before any content view is set, so
        // these calls must stay ahead of the returned layout being applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash_screen;
    }

    @Override
    public void onViewReady() {
        // Injection must come first: until it runs mSplashPresenter is null and the next call
        // would throw.
        getActivityComponent().inject(this);
        mSplashPresenter.onViewReady(this);

    }

    @Override
    public BasePresenter getBasePresenter() {
        return mSplashPresenter;
    }

    @Override
    public String getActivityTitle() {
        return "";
    }

    @Override
    public void startMainActivity() {
        IntentHelper.startActivity(this, MainActivity.class);
    }
}
