/*
 * Dagger factory that creates a CountryManager from the Application and the shared preferences
 * manager. get() resolves both providers on each call and delegates to newInstance, so each call
 * constructs a new CountryManager.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryManager_Factory implements Factory<CountryManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CountryManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CountryManager get() {
    return newInstance(applicationProvider.get(), sharedPreferencesManagerProvider.get());
  }

  // Static entry point that only stores the providers; neither is resolved until get() runs.
  public static CountryManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CountryManager_Factory(applicationProvider, sharedPreferencesManagerProvider);
  }

  public static CountryManager newInstance(Application application,
      SharedPreferencesManager sharedPreferencesManager) {
    return new CountryManager(application, sharedPreferencesManager);
  }
}
