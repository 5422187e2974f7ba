/*
 * Dagger Factory that builds DataManger from providers of a Context, a DbHelper and a PrefHelper.
 * get delegates to provideInstance, which asks each provider once and passes the results to the
 * constructor, and newDataManger does the same from ready values. Each call builds a new
 * DataManger; this class keeps no instance of its own.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManger_Factory implements Factory<DataManger> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PrefHelper> mPrefHelperProvider;

  public DataManger_Factory(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider,
      Provider<PrefHelper> mPrefHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.mPrefHelperProvider = mPrefHelperProvider;
  }

  @Override
  public DataManger get() {
    return provideInstance(contextProvider, dbHelperProvider, mPrefHelperProvider);
  }

  public static DataManger provideInstance(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<PrefHelper> mPrefHelperProvider) {
    // Provider results are passed in constructor order: context, dbHelper, prefHelper.
    return new DataManger(contextProvider.get(), dbHelperProvider.get(), mPrefHelperProvider.get());
  }

  public static DataManger_Factory create(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<PrefHelper> mPrefHelperProvider) {
    return new DataManger_Factory(contextProvider, dbHelperProvider, mPrefHelperProvider);
  }

  public static DataManger newDataManger(Context context, DbHelper dbHelper,
      PrefHelper prefHelper) {
    return new DataManger(context, dbHelper, prefHelper);
  }
}
