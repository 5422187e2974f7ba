/*
 * Keeps providers for the Bus and PrefHelper and pulls both only when get() runs. Whether helpers
 * share one Bus depends on what busProvider returns.
 */
package com.mivitra.almasba7ahal2lktorneh.helpers;

import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new CountClickHelper; the component keeps one.
 */
public final class CountClickHelper_Factory implements Factory<CountClickHelper> {
  private final Provider<Bus> busProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public CountClickHelper_Factory(Provider<Bus> busProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.busProvider = busProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public CountClickHelper get() {
    // Both providers are asked at this moment, in argument order: the Bus first, then PrefHelper.
    return new CountClickHelper(busProvider.get(), prefHelperProvider.get());
  }

  public static CountClickHelper_Factory create(Provider<Bus> busProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new CountClickHelper_Factory(busProvider, prefHelperProvider);
  }
}
