/*
 * Dagger factory for the Bus. Each get() calls provideBus afresh and so makes a new Bus. Sharing
 * one depends on the component keeping the first result.
 */
package com.mivitra.almasba7ahal2lktorneh.di.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return Preconditions.checkNotNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBusFactory(module);
  }
}
