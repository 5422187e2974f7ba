/*
 * Dagger module that lets an ActivityComponent inject the Activity it was built for. Each activity
 * gets its own module.
 */
package com.mivitra.almasba7ahal2lktorneh.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    Activity provideActivity() {
        return mActivity;
    }
}
