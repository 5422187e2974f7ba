/*
 * Keeps providers for the two constructor arguments and resolves both on every get(). The static
 * create does the same as the constructor.
 */
package com.mivitra.almasba7ahal2lktorneh.helpers;

import android.content.Context;

import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new AlarmHelper; the component keeps one.
 */
public final class AlarmHelper_Factory implements Factory<AlarmHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public AlarmHelper_Factory(Provider<Context> contextProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.contextProvider = contextProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public AlarmHelper get() {
    // Providers are resolved at call time, not when the factory is built, so the factory can exist
    // before its dependencies are ready.
    return new AlarmHelper(contextProvider.get(), prefHelperProvider.get());
  }

  public static AlarmHelper_Factory create(Provider<Context> contextProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new AlarmHelper_Factory(contextProvider, prefHelperProvider);
  }
}
