/*
 * Dagger factory for IAPManager, which takes the Application and the shared preferences manager.
 * get() resolves both providers and hands them to newInstance, while create only wraps the
 * providers.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IAPManager_Factory implements Factory<IAPManager> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public IAPManager_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public IAPManager get() {
    // Every call constructs a new IAPManager, because this factory keeps no instance.
    return newInstance(appProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static IAPManager_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new IAPManager_Factory(appProvider, sharedPreferencesManagerProvider);
  }

  public static IAPManager newInstance(Application app,
      SharedPreferencesManager sharedPreferencesManager) {
    return new IAPManager(app, sharedPreferencesManager);
  }
}
