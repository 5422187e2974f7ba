/*
 * Supplies the application-wide objects. Each @Singleton method runs at most once per component,
 * so every injection point shares the same Bus, Vibrator and MediaPlayer.
 */
package com.mivitra.almasba7ahal2lktorneh.di.module;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    public static final int DB_VERSION = 1;

    private final Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mApplication;
    }

    /**
     * The database version handed to DbHelper.
     */
    @Provides
    @Singleton
    int provideVersion() {
        return DB_VERSION;
    }

    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    Vibrator provideVib() {
        // Cast to Vibrator; the factory throws if the system returns none.
        return (Vibrator) mApplication.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * The sound played on reset.
     */
    @Provides
    @Singleton
    MediaPlayer provideM() {
        // MediaPlayer.create returns null when the sound cannot be loaded. Its factory then throws
        // at injection.
        return MediaPlayer.create(mApplication, R.raw.reset);
    }
}
