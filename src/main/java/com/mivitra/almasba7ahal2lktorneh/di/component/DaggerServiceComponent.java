/*
 * Implements ServiceComponent so Masba7aService gets a MainPresenter built from objects exposed by
 * the parent ApplicationComponent. The Builder needs only that parent; ServiceModule is accepted
 * but unused. Each inject call constructs a new presenter and a new Masba7aUpdater, so a service
 * never shares them with an activity or widget.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import com.mivitra.almasba7ahal2lktorneh.di.module.ServiceModule;
import com.mivitra.almasba7ahal2lktorneh.homescreenwidget.Masba7aService;
import com.mivitra.almasba7ahal2lktorneh.homescreenwidget.Masba7aService_MembersInjector;
import com.mivitra.almasba7ahal2lktorneh.main.MainPresenter;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent {
  private ApplicationComponent applicationComponent;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the parent's Context in a new updater on each call.
   */
  private Masba7aUpdater getMasba7aUpdater() {
    return new Masba7aUpdater(
        Preconditions.checkNotNull(
            applicationComponent.exposeContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same argument order as the activity component: DataManger, a fresh Masba7aUpdater, Vibrator,
   * MediaPlayer, each parent value null-checked with the message shown.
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

  private void initialize(final Builder builder) {
    // Only the parent is stored; nothing from the builder's module is kept.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(Masba7aService masba7aService) {
    injectMasba7aService(masba7aService);
  }

  private Masba7aService injectMasba7aService(Masba7aService instance) {
    Masba7aService_MembersInjector.injectMainPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when applicationComponent was never set.
     */
    public ServiceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
