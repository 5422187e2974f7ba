/*
 * Static setters that write each dependency straight into one App field, one method per injected
 * field. They check nothing, so whatever is passed, null included, is stored as is.
 */
package com.mivitra.almasba7ahal2lktorneh;

import com.mivitra.almasba7ahal2lktorneh.helpers.AlarmHelper;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.DbHelper;
import com.squareup.otto.Bus;

/**
 * Dagger injector. It assigns the fields directly, so they must stay non-private.
 */
public final class App_MembersInjector {
  public static void injectDbHelper(App instance, DbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectAlarmHelper(App instance, AlarmHelper alarmHelper) {
    instance.alarmHelper = alarmHelper;
  }

  public static void injectDataManger(App instance, DataManger dataManger) {
    instance.dataManger = dataManger;
  }

  public static void injectBus(App instance, Bus bus) {
    instance.bus = bus;
  }
}
