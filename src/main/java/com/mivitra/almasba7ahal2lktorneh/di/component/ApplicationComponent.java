/*
 * Declares the app-wide Dagger component built from ApplicationModule. Its inject methods fill
 * fields of the App and the broadcast receivers. Its expose methods are the only way dependent
 * components such as ActivityComponent reach these shared objects.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.bootservices.AlertBroadCastRecevier;
import com.mivitra.almasba7ahal2lktorneh.bootservices.BootBroadCastRecevier;
import com.mivitra.almasba7ahal2lktorneh.bootservices.UpdateBroadCastRecevier;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule;
import com.mivitra.almasba7ahal2lktorneh.helpers.AlarmHelper;
import com.mivitra.almasba7ahal2lktorneh.helpers.CountClickHelper;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.DbHelper;
import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;
import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are created once per instance of this component, so one component per
 * process yields one shared copy of each.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    //App
    void inject(App app);
    /**
     * Its implementation has an empty body, so an object passed here gets no fields set.
     */
    void inject(AppWidgetProvider hmeScreen);
    void inject(AlertBroadCastRecevier alertBroadCastRecevier);
    void inject(BootBroadCastRecevier bootBroadCastRecevier);
    void inject(UpdateBroadCastRecevier updateBroadCastRecevier);


    //provide
    Context exposeContext();
    int exposeInt();
    DbHelper exposeDbHelper();
    DataManger exposeDataManger();
    PrefHelper exposePrefHelper();
    AlarmHelper exposeAlarm();
    Vibrator exposVib();
    MediaPlayer exposM();
    CountClickHelper exposeCountHelper();
    Bus exposeBus();

}
