/*
 * Dagger factory that builds a new PrefHelper from a Context provider on every get, with static
 * helpers that create the factory or build a PrefHelper straight from a Context.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefHelper_Factory implements Factory<PrefHelper> {
  private final Provider<Context> contextProvider;

  public PrefHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefHelper get() {
    // Nothing is cached here, so each call makes a separate PrefHelper over the same preferences
    // file.
    return provideInstance(contextProvider);
  }

  public static PrefHelper provideInstance(Provider<Context> contextProvider) {
    return new PrefHelper(contextProvider.get());
  }

  public static PrefHelper_Factory create(Provider<Context> contextProvider) {
    return new PrefHelper_Factory(contextProvider);
  }

  public static PrefHelper newPrefHelper(Context context) {
    return new PrefHelper(context);
  }
}
