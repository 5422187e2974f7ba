/*
 * Dagger factory for the database version. get() boxes the module's int as an Integer, and no null
 * check is needed for a primitive source.
 */
package com.mivitra.almasba7ahal2lktorneh.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideVersionFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVersionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.provideVersion();
  }

  public static ApplicationModule_ProvideVersionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVersionFactory(module);
  }
}
