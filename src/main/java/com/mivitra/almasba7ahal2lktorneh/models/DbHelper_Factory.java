/*
 * Dagger Factory that builds DbHelper from a Context provider and an Integer provider for the
 * schema version. get, provideInstance and newDbHelper each build a new helper, and each new
 * helper opens the database at once through its field initializer.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbHelper_Factory implements Factory<DbHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Integer> versionProvider;

  public DbHelper_Factory(Provider<Context> contextProvider, Provider<Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public DbHelper get() {
    return provideInstance(contextProvider, versionProvider);
  }

  public static DbHelper provideInstance(Provider<Context> contextProvider,
      Provider<Integer> versionProvider) {
    // The Integer from versionProvider is unboxed to int here, so a null value throws
    // NullPointerException.
    return new DbHelper(contextProvider.get(), versionProvider.get());
  }

  public static DbHelper_Factory create(Provider<Context> contextProvider,
      Provider<Integer> versionProvider) {
    return new DbHelper_Factory(contextProvider, versionProvider);
  }

  public static DbHelper newDbHelper(Context context, int dbVersion) {
    return new DbHelper(context, dbVersion);
  }
}
