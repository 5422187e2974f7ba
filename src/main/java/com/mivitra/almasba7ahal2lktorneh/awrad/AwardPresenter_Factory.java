/*
 * Dagger factory for AwardPresenter. get asks the DataManger provider for a value and builds a new
 * presenter on each call; create wraps a provider in this factory, and newAwardPresenter builds
 * one from a DataManger already in hand.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import com.mivitra.almasba7ahal2lktorneh.models.DataManger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardPresenter_Factory implements Factory<AwardPresenter> {
  private final Provider<DataManger> dataMangerProvider;

  public AwardPresenter_Factory(Provider<DataManger> dataMangerProvider) {
    this.dataMangerProvider = dataMangerProvider;
  }

  @Override
  public AwardPresenter get() {
    return provideInstance(dataMangerProvider);
  }

  public static AwardPresenter provideInstance(Provider<DataManger> dataMangerProvider) {
    return new AwardPresenter(dataMangerProvider.get());
  }

  public static AwardPresenter_Factory create(Provider<DataManger> dataMangerProvider) {
    return new AwardPresenter_Factory(dataMangerProvider);
  }

  public static AwardPresenter newAwardPresenter(DataManger dataManger) {
    return new AwardPresenter(dataManger);
  }
}
