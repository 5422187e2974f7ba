package com.mivitra.almasba7ahal2lktorneh.awrad;

import com.squareup.otto.Bus;

/**
 * Dagger injector. It assigns the fields directly, so they must stay non-private.
 */
public final class AwradActivity_MembersInjector {
  public static void injectMAdwardPresenter(AwradActivity instance,
      AwardPresenter mAdwardPresenter) {
    instance.mAdwardPresenter = mAdwardPresenter;
  }

  public static void injectMAwardAdapter(AwradActivity instance, AwardAdapter mAwardAdapter) {
    instance.mAwardAdapter = mAwardAdapter;
  }

  public static void injectMBus(AwradActivity instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
