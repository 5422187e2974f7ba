package com.mivitra.almasba7ahal2lktorneh.bootservices;

import com.mivitra.almasba7ahal2lktorneh.helpers.AlarmHelper;

/**
 * Dagger injector. It assigns the field directly, so it must stay non-private.
 */
public final class BootBroadCastRecevier_MembersInjector {
  public static void injectAlarmHelper(BootBroadCastRecevier instance, AlarmHelper alarmHelper) {
    instance.alarmHelper = alarmHelper;
  }
}
