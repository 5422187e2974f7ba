/*
 * Implements WidgetComponent so Masba7aWidget receives a MainPresenter, the DataManger and the
 * Bus, all taken through the parent ApplicationComponent's expose methods. The Builder needs only
 * the parent; WidgetModule is accepted and discarded. Each inject builds a new presenter and
 * updater, while the DataManger and Bus are the parent's shared objects.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import com.mivitra.almasba7ahal2lktorneh.di.module.WidgetModule;
import com.mivitra.almasba7ahal2lktorneh.homescreenwidget.Masba7aWidget;
import com.mivitra.almasba7ahal2lktorneh.homescreenwidget.Masba7aWidget_MembersInjector;
import com.mivitra.almasba7ahal2lktorneh.main.MainPresenter;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;

import dagger.internal.Preconditions;

public final class DaggerWidgetComponent implements WidgetComponent {
  private ApplicationComponent applicationComponent;

  private DaggerWidgetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Masba7aUpdater getMasba7aUpdater() {
    return new Masba7aUpdater(
        Preconditions.checkNotNull(
            applicationComponent.exposeContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter per call from the parent's DataManger, Vibrator and MediaPlayer plus a
   * new Masba7aUpdater; a null from any parent method fails with NullPointerException.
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
    // Stores only the parent; WidgetModule supplies nothing.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(Masba7aWidget masba7aWidget) {
    injectMasba7aWidget(masba7aWidget);
  }

  /**
   * The widget's DataManger field and the one inside its presenter are the same object when the
   * parent is DaggerApplicationComponent, which caches it.
   */
  private Masba7aWidget injectMasba7aWidget(Masba7aWidget instance) {
    Masba7aWidget_MembersInjector.injectMainPresenter(instance, getMainPresenter());
    Masba7aWidget_MembersInjector.injectDataManger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.exposeDataManger(),
            "Cannot return null from a non-@Nullable component method"));
    // The bus is the parent's shared Bus, the one App and MainActivity also receive.
    Masba7aWidget_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.exposeBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when applicationComponent was never set.
     */
    public WidgetComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWidgetComponent(this);
    }

    @Deprecated
    public Builder widgetModule(WidgetModule widgetModule) {
      Preconditions.checkNotNull(widgetModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
