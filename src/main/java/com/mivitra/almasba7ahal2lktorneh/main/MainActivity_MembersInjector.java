package com.mivitra.almasba7ahal2lktorneh.main;

import com.squareup.otto.Bus;

/**
 * Dagger injector. It assigns the fields directly, so they must stay non-private.
 */
public final class MainActivity_MembersInjector {
  public static void injectMMainPresnter(MainActivity instance, MainPresenter mMainPresnter) {
    instance.mMainPresnter = mMainPresnter;
  }

  public static void injectMBus(MainActivity instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
