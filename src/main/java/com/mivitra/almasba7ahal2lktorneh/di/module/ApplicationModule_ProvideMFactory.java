/*
 * Dagger factory for the reset sound. Each get() creates a new player from the raw resource and
 * throws NullPointerException when MediaPlayer.create returns null.
 */
package com.mivitra.almasba7ahal2lktorneh.di.module;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMFactory implements Factory<MediaPlayer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    return Preconditions.checkNotNull(
        module.provideM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMFactory(module);
  }
}
