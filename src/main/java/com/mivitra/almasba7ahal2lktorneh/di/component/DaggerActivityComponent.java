/*
 * Implements ActivityComponent by building each activity's presenters on demand from objects
 * exposed by an ApplicationComponent. The Builder must receive both an ActivityModule and an
 * ApplicationComponent. initialize copies them and wraps the module's Activity factory in a
 * caching provider. Each inject call builds fresh presenters, then hands them, with the shared bus
 * where needed, to the activity's members injector.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import android.app.Activity;

import com.mivitra.almasba7ahal2lktorneh.awrad.AwardAdapter;
import com.mivitra.almasba7ahal2lktorneh.awrad.AwardPresenter;
import com.mivitra.almasba7ahal2lktorneh.awrad.AwradActivity;
import com.mivitra.almasba7ahal2lktorneh.awrad.AwradActivity_MembersInjector;
import com.mivitra.almasba7ahal2lktorneh.di.module.ActivityModule;
import com.mivitra.almasba7ahal2lktorneh.di.module.ActivityModule_ProvideActivityFactory;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity_MembersInjector;
import com.mivitra.almasba7ahal2lktorneh.main.MainPresenter;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;
import com.mivitra.almasba7ahal2lktorneh.splash.SplashPresenter;
import com.mivitra.almasba7ahal2lktorneh.splash.SplashScreenActivity;
import com.mivitra.almasba7ahal2lktorneh.splash.SplashScreenActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Caches the module's Activity after the first get, so every AwardAdapter from this component
   * wraps the same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private ApplicationComponent applicationComponent;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter per call; the null check turns a null DataManger from the parent
   * component into a NullPointerException with this message.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(
        Preconditions.checkNotNull(
            applicationComponent.exposeDataManger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Masba7aUpdater getMasba7aUpdater() {
    return new Masba7aUpdater(
        Preconditions.checkNotNull(
            applicationComponent.exposeContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments follow MainPresenter's constructor order: DataManger, a fresh Masba7aUpdater,
   * Vibrator, MediaPlayer. The presenter itself is not cached, while DataManger, Vibrator and
   * MediaPlayer are whatever the parent exposes, which DaggerApplicationComponent caches.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(
        Preconditions.checkNotNull(
            applicationComponent.exposeDataManger(),
            "Cannot return null from a non-@Nullable component method"),
        getMasba7aUpdater(),
        Preconditions.checkNotNull(
            applicationComponent.exposVib(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposM(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AwardPresenter getAwardPresenter() {
    return new AwardPresenter(
        Preconditions.checkNotNull(
            applicationComponent.exposeDataManger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AwardAdapter getAwardAdapter() {
    return new AwardAdapter(provideActivityProvider.get());
  }

  /**
   * Runs once from the constructor; build has already rejected a missing module or parent, so both
   * fields are non-null here.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;

    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(AwradActivity awradActivity) {
    injectAwradActivity(awradActivity);
  }

  /**
   * Returns the same instance after setting its presenter; inject ignores the return value.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectMSplashPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * The bus comes from the parent, so when the parent is DaggerApplicationComponent the activity
   * shares it with the App and the widget.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMMainPresnter(instance, getMainPresenter());
    MainActivity_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.exposeBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets a new AwardPresenter and AwardAdapter each time, but the adapter's Activity is the cached
   * one from provideActivityProvider.
   */
  private AwradActivity injectAwradActivity(AwradActivity instance) {
    AwradActivity_MembersInjector.injectMAdwardPresenter(instance, getAwardPresenter());
    AwradActivity_MembersInjector.injectMAwardAdapter(instance, getAwardAdapter());
    AwradActivity_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.exposeBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing piece, checking the module before the
     * parent component.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build's null check only catches a
     * setter that was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
