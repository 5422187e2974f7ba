package com.mivitra.almasba7ahal2lktorneh.homescreenwidget;

import com.mivitra.almasba7ahal2lktorneh.main.MainPresenter;

/**
 * Dagger injector. It assigns the field directly, so it must stay non-private.
 */
public final class Masba7aService_MembersInjector {
  public static void injectMainPresenter(Masba7aService instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
