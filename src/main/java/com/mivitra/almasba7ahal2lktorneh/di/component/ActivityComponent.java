/*
 * Declares the component that fills the injected fields of the splash, main and Awrad activities.
 * It reads shared objects only through ApplicationComponent's expose methods, and adds
 * ActivityModule.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import com.mivitra.almasba7ahal2lktorneh.awrad.AwradActivity;
import com.mivitra.almasba7ahal2lktorneh.di.module.ActivityModule;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;
import com.mivitra.almasba7ahal2lktorneh.splash.SplashScreenActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(SplashScreenActivity splashScreenActivity);


    void inject(MainActivity mainActivity);

    void inject(AwradActivity awradActivity);

}
