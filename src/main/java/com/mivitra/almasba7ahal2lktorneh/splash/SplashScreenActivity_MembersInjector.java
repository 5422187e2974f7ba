/*
 * Dagger members injector that fills SplashScreenActivity's package-private mSplashPresenter
 * field. It shares that package, so it can write the field directly, and it takes a value from the
 * provider on each injectMembers call.
 */
package com.mivitra.almasba7ahal2lktorneh.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashPresenter> mSplashPresenterProvider) {
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashPresenter> mSplashPresenterProvider) {
    return new SplashScreenActivity_MembersInjector(mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // One provider lookup per injection, so injecting twice replaces the presenter with whatever
    // the provider returns next.
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
  }

  public static void injectMSplashPresenter(SplashScreenActivity instance,
      SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
