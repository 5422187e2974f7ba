/*
 * Dagger factory for AwardAdapter. get and provideInstance ask the Activity provider for a value
 * and build a new adapter on each call; newAwardAdapter takes the Activity directly.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardAdapter_Factory implements Factory<AwardAdapter> {
  private final Provider<Activity> contextProvider;

  public AwardAdapter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AwardAdapter get() {
    return provideInstance(contextProvider);
  }

  public static AwardAdapter provideInstance(Provider<Activity> contextProvider) {
    return new AwardAdapter(contextProvider.get());
  }

  public static AwardAdapter_Factory create(Provider<Activity> contextProvider) {
    return new AwardAdapter_Factory(contextProvider);
  }

  public static AwardAdapter newAwardAdapter(Activity context) {
    return new AwardAdapter(context);
  }
}
