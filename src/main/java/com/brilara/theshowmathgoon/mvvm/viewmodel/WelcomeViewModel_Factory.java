/*
 * Builds WelcomeViewModel objects for Dagger. Each get call reads an Application and a
 * SharedPreferencesManager from the two providers held since construction. It passes them, in that
 * order, to newInstance, which calls the view model's constructor. The static create method only
 * wraps a pair of providers in a new factory, while newInstance lets a caller that already holds
 * both dependencies skip the providers.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public WelcomeViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Both providers are read on every call, so each get returns a new view model; whether the
    // dependencies are shared depends on how the providers scope them.
    return newInstance(appProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new WelcomeViewModel_Factory(appProvider, sharedPreferencesManagerProvider);
  }

  public static WelcomeViewModel newInstance(Application app,
      SharedPreferencesManager sharedPreferencesManager) {
    return new WelcomeViewModel(app, sharedPreferencesManager);
  }
}
