package com.mivitra.almasba7ahal2lktorneh.di.module;

import dagger.Module;

/**
 * Provides nothing: the service component takes all it needs from the application component.
 */
@Module
public class ServiceModule {
}
