/*
 * Dagger Factory that builds Masba7aUpdater from a Context provider. get, provideInstance and
 * newMasba7aUpdater each create a new instance, so each one holds its own receiver, listener and
 * action.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Masba7aUpdater_Factory implements Factory<Masba7aUpdater> {
  private final Provider<Context> contextProvider;

  public Masba7aUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Masba7aUpdater get() {
    return provideInstance(contextProvider);
  }

  public static Masba7aUpdater provideInstance(Provider<Context> contextProvider) {
    return new Masba7aUpdater(contextProvider.get());
  }

  public static Masba7aUpdater_Factory create(Provider<Context> contextProvider) {
    return new Masba7aUpdater_Factory(contextProvider);
  }

  public static Masba7aUpdater newMasba7aUpdater(Context context) {
    return new Masba7aUpdater(context);
  }
}
