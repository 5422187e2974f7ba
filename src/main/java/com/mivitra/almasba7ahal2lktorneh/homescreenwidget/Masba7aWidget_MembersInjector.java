/*
 * Static setters that store the presenter, DataManger and Bus into a Masba7aWidget's fields, one
 * per field. They check nothing, so a null argument is stored as is.
 */
package com.mivitra.almasba7ahal2lktorneh.homescreenwidget;

import com.mivitra.almasba7ahal2lktorneh.main.MainPresenter;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.squareup.otto.Bus;

/**
 * Dagger injector. It assigns the fields directly, so they must stay non-private.
 */
public final class Masba7aWidget_MembersInjector {
  public static void injectMainPresenter(Masba7aWidget instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectDataManger(Masba7aWidget instance, DataManger dataManger) {
    instance.dataManger = dataManger;
  }

  public static void injectBus(Masba7aWidget instance, Bus bus) {
    instance.bus = bus;
  }
}
