/*
 * Dagger factory for the Vibrator. Each get() asks the application for the system service, and
 * throws NullPointerException when getSystemService returns null.
 */
package com.mivitra.almasba7ahal2lktorneh.di.module;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVibFactory implements Factory<Vibrator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVibFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Vibrator get() {
    return Preconditions.checkNotNull(
        module.provideVib(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideVibFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVibFactory(module);
  }
}
