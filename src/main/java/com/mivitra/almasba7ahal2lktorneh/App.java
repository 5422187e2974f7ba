/*
 * Runs once per process start: builds the application component around this Application, fills the
 * four injected fields from it, then schedules the reminder. Receivers, the service, the widget
 * and each screen's activity component all reach this same component.
 */
package com.mivitra.almasba7ahal2lktorneh;

import android.app.Application;

import com.mivitra.almasba7ahal2lktorneh.di.component.ApplicationComponent;
import com.mivitra.almasba7ahal2lktorneh.di.component.DaggerApplicationComponent;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule;
import com.mivitra.almasba7ahal2lktorneh.helpers.AlarmHelper;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.DbHelper;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Builds the application component that every screen, the widget, the service and the receivers
 * reach, and schedules the daily reminder.
 */
public class App extends Application {

    @Inject
    DbHelper dbHelper;
    @Inject
    AlarmHelper alarmHelper;
    @Inject
    DataManger dataManger;
    @Inject
    Bus bus;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before inject(this), and inject must run before alarmHelper is
        // used, since the field stays null until then.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);
        alarmHelper.setDailyAlarm();
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
