/*
 * Implements ApplicationComponent by wiring ApplicationModule's providers and the helper factories
 * into one object graph. initialize builds the providers in dependency order and wraps most of
 * them in DoubleCheck. Each such object is made once and then shared by the inject methods, the
 * expose methods and dependent components. PrefHelper is the exception: it stays uncached and is
 * rebuilt on each request.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.App_MembersInjector;
import com.mivitra.almasba7ahal2lktorneh.bootservices.AlertBroadCastRecevier;
import com.mivitra.almasba7ahal2lktorneh.bootservices.AlertBroadCastRecevier_MembersInjector;
import com.mivitra.almasba7ahal2lktorneh.bootservices.BootBroadCastRecevier;
import com.mivitra.almasba7ahal2lktorneh.bootservices.BootBroadCastRecevier_MembersInjector;
import com.mivitra.almasba7ahal2lktorneh.bootservices.UpdateBroadCastRecevier;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule_ProvideBusFactory;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule_ProvideContextFactory;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule_ProvideMFactory;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule_ProvideVersionFactory;
import com.mivitra.almasba7ahal2lktorneh.di.module.ApplicationModule_ProvideVibFactory;
import com.mivitra.almasba7ahal2lktorneh.helpers.AlarmHelper;
import com.mivitra.almasba7ahal2lktorneh.helpers.AlarmHelper_Factory;
import com.mivitra.almasba7ahal2lktorneh.helpers.CountClickHelper;
import com.mivitra.almasba7ahal2lktorneh.helpers.CountClickHelper_Factory;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger_Factory;
import com.mivitra.almasba7ahal2lktorneh.models.DbHelper;
import com.mivitra.almasba7ahal2lktorneh.models.DbHelper_Factory;
import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;
import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper_Factory;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached Context from the module; DbHelper, PrefHelper, AlarmHelper and DataManger are all built
   * from it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Integer> provideVersionProvider;

  private Provider<DbHelper> dbHelperProvider;

  /**
   * Held as the raw factory without DoubleCheck, so every get() builds a new PrefHelper instead of
   * reusing one.
   */
  private PrefHelper_Factory prefHelperProvider;

  private Provider<AlarmHelper> alarmHelperProvider;

  /**
   * Cached; built from the Context, DbHelper and PrefHelper providers, so it must be created after
   * all three.
   */
  private Provider<DataManger> dataMangerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<Vibrator> provideVibProvider;

  private Provider<MediaPlayer> provideMProvider;

  private Provider<CountClickHelper> countClickHelperProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed to later factories as a field value, so a factory
   * created before its inputs would capture null. For example, moving the DbHelper line above the
   * Context line hands DbHelper_Factory a null Context provider.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.provideVersionProvider =
        DoubleCheck.provider(ApplicationModule_ProvideVersionFactory.create(builder.applicationModule));

    // DbHelper depends on both the Context and the int from provideVersionProvider, and is cached,
    // so exposeDbHelper and injectApp return the same instance.
    this.dbHelperProvider =
        DoubleCheck.provider(DbHelper_Factory.create(provideContextProvider, provideVersionProvider));

    this.prefHelperProvider = PrefHelper_Factory.create(provideContextProvider);

    this.alarmHelperProvider =
        DoubleCheck.provider(AlarmHelper_Factory.create(provideContextProvider, prefHelperProvider));

    this.dataMangerProvider =
        DoubleCheck.provider(
            DataManger_Factory.create(
                provideContextProvider, dbHelperProvider, prefHelperProvider));

    this.provideBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvideBusFactory.create(builder.applicationModule));

    this.provideVibProvider =
        DoubleCheck.provider(ApplicationModule_ProvideVibFactory.create(builder.applicationModule));

    this.provideMProvider =
        DoubleCheck.provider(ApplicationModule_ProvideMFactory.create(builder.applicationModule));

    // CountClickHelper takes the cached Bus and the uncached PrefHelper factory, so it shares the
    // bus with every other consumer.
    this.countClickHelperProvider =
        DoubleCheck.provider(CountClickHelper_Factory.create(provideBusProvider, prefHelperProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Empty: no field of AppWidgetProvider is set.
   */
  @Override
  public void inject(AppWidgetProvider hmeScreen) {}

  @Override
  public void inject(AlertBroadCastRecevier alertBroadCastRecevier) {
    injectAlertBroadCastRecevier(alertBroadCastRecevier);
  }

  @Override
  public void inject(BootBroadCastRecevier bootBroadCastRecevier) {
    injectBootBroadCastRecevier(bootBroadCastRecevier);
  }

  /**
   * Empty: UpdateBroadCastRecevier has no field set by this component.
   */
  @Override
  public void inject(UpdateBroadCastRecevier updateBroadCastRecevier) {}

  @Override
  public Context exposeContext() {
    return provideContextProvider.get();
  }

  @Override
  public int exposeInt() {
    // Unboxes the cached Integer; a null from the module's provider would throw
    // NullPointerException here.
    return provideVersionProvider.get();
  }

  @Override
  public DbHelper exposeDbHelper() {
    return dbHelperProvider.get();
  }

  @Override
  public DataManger exposeDataManger() {
    return dataMangerProvider.get();
  }

  @Override
  public PrefHelper exposePrefHelper() {
    // Bypasses prefHelperProvider and constructs a new PrefHelper from the cached Context on every
    // call.
    return new PrefHelper(provideContextProvider.get());
  }

  @Override
  public AlarmHelper exposeAlarm() {
    return alarmHelperProvider.get();
  }

  @Override
  public Vibrator exposVib() {
    return provideVibProvider.get();
  }

  @Override
  public MediaPlayer exposM() {
    return provideMProvider.get();
  }

  @Override
  public CountClickHelper exposeCountHelper() {
    return countClickHelperProvider.get();
  }

  @Override
  public Bus exposeBus() {
    return provideBusProvider.get();
  }

  /**
   * All four values come from cached providers, so the App holds the same DbHelper, AlarmHelper,
   * DataManger and Bus returned by the expose methods.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    App_MembersInjector.injectAlarmHelper(instance, alarmHelperProvider.get());
    App_MembersInjector.injectDataManger(instance, dataMangerProvider.get());
    App_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Gives the receiver the shared DataManger, the only field set for it.
   */
  private AlertBroadCastRecevier injectAlertBroadCastRecevier(AlertBroadCastRecevier instance) {
    AlertBroadCastRecevier_MembersInjector.injectDataManger(instance, dataMangerProvider.get());
    return instance;
  }

  /**
   * Gives the receiver the shared AlarmHelper, the same one App receives.
   */
  private BootBroadCastRecevier injectBootBroadCastRecevier(BootBroadCastRecevier instance) {
    BootBroadCastRecevier_MembersInjector.injectAlarmHelper(instance, alarmHelperProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when applicationModule was never set, since every
     * module-backed provider needs it.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
