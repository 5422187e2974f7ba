/*
 * Builds MainPresenter for dependency injection from one Provider per constructor argument. get()
 * hands the stored providers to provideInstance, which asks each provider for its value at call
 * time and constructs a new presenter on every call. create() only wraps the providers in a
 * factory. newMainPresenter skips the providers and builds a presenter from objects the caller
 * already has.
 */
package com.mivitra.almasba7ahal2lktorneh.main;

import android.media.MediaPlayer;
import android.os.Vibrator;

import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManger> dataMangerProvider;

  private final Provider<Masba7aUpdater> masba7aUpdaterProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public MainPresenter_Factory(
      Provider<DataManger> dataMangerProvider,
      Provider<Masba7aUpdater> masba7aUpdaterProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.dataMangerProvider = dataMangerProvider;
    this.masba7aUpdaterProvider = masba7aUpdaterProvider;
    this.vibratorProvider = vibratorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(
        dataMangerProvider, masba7aUpdaterProvider, vibratorProvider, mediaPlayerProvider);
  }

  public static MainPresenter provideInstance(
      Provider<DataManger> dataMangerProvider,
      Provider<Masba7aUpdater> masba7aUpdaterProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    // The arguments must follow MainPresenter's constructor order: DataManger, Masba7aUpdater,
    // Vibrator, MediaPlayer.
    return new MainPresenter(
        dataMangerProvider.get(),
        masba7aUpdaterProvider.get(),
        vibratorProvider.get(),
        mediaPlayerProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<DataManger> dataMangerProvider,
      Provider<Masba7aUpdater> masba7aUpdaterProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new MainPresenter_Factory(
        dataMangerProvider, masba7aUpdaterProvider, vibratorProvider, mediaPlayerProvider);
  }

  public static MainPresenter newMainPresenter(
      DataManger dataManger,
      Masba7aUpdater masba7aUpdater,
      Vibrator vibrator,
      MediaPlayer mediaPlayer) {
    return new MainPresenter(dataManger, masba7aUpdater, vibrator, mediaPlayer);
  }
}
