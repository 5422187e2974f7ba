package com.mivitra.almasba7ahal2lktorneh.bootservices;

import com.mivitra.almasba7ahal2lktorneh.models.DataManger;

/**
 * Dagger injector. It assigns the field directly, so it must stay non-private.
 */
public final class AlertBroadCastRecevier_MembersInjector {
  public static void injectDataManger(AlertBroadCastRecevier instance, DataManger dataManger) {
    instance.dataManger = dataManger;
  }
}
