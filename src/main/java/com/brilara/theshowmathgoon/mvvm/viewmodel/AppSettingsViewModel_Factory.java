/*
 * Builds AppSettingsViewModel instances for Dagger. get pulls an Application and a
 * SharedPreferencesManager from the stored providers and hands them to newInstance, which calls
 * the constructor. create wraps the two providers in a new factory, and newInstance can be used
 * alone when both dependencies are already available.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppSettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Every call builds a fresh view model; the factory itself holds no instance between calls.
    return newInstance(appProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static AppSettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppSettingsViewModel_Factory(appProvider, sharedPreferencesManagerProvider);
  }

  public static AppSettingsViewModel newInstance(Application app,
      SharedPreferencesManager sharedPreferencesManager) {
    return new AppSettingsViewModel(app, sharedPreferencesManager);
  }
}
