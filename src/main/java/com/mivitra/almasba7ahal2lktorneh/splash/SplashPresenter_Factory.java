/*
 * Dagger factory for SplashPresenter: each get takes a DataManger from its provider and builds a
 * new presenter, and static helpers create the factory or build a presenter from a given
 * DataManger.
 */
package com.mivitra.almasba7ahal2lktorneh.splash;

import com.mivitra.almasba7ahal2lktorneh.models.DataManger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManger> dataMangerProvider;

  public SplashPresenter_Factory(Provider<DataManger> dataMangerProvider) {
    this.dataMangerProvider = dataMangerProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(dataMangerProvider);
  }

  public static SplashPresenter provideInstance(Provider<DataManger> dataMangerProvider) {
    // The provider is asked once per presenter, so its own scoping decides whether presenters
    // share one DataManger.
    return new SplashPresenter(dataMangerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DataManger> dataMangerProvider) {
    return new SplashPresenter_Factory(dataMangerProvider);
  }

  public static SplashPresenter newSplashPresenter(DataManger dataManger) {
    return new SplashPresenter(dataManger);
  }
}
