/*
 * View contract the splash presenter uses to open the main screen.
 */
package com.mivitra.almasba7ahal2lktorneh.splash;

import com.mivitra.almasba7ahal2lktorneh.base.BaseView;

public interface SplashView extends BaseView {
    void startMainActivity();
}
