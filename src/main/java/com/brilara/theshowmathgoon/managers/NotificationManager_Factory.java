/*
 * Dagger factory for this package's NotificationManager, built from the Application and the shared
 * preferences manager. The type is the managers-package class, because nothing here imports
 * android.app.NotificationManager. get() resolves both providers on each call and passes them to
 * newInstance.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NotificationManager_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public NotificationManager get() {
    return newInstance(appProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NotificationManager_Factory(appProvider, sharedPreferencesManagerProvider);
  }

  public static NotificationManager newInstance(Application app,
      SharedPreferencesManager sharedPreferencesManager) {
    return new NotificationManager(app, sharedPreferencesManager);
  }
}
