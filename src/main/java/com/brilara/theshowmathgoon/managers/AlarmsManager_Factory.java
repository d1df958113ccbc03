/*
 * Dagger factory for AlarmsManager. get() asks the provider for the Application on each call and
 * passes it to newInstance, so every call constructs a new AlarmsManager.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmsManager_Factory implements Factory<AlarmsManager> {
  private final Provider<Application> appProvider;

  public AlarmsManager_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AlarmsManager get() {
    return newInstance(appProvider.get());
  }

  public static AlarmsManager_Factory create(Provider<Application> appProvider) {
    return new AlarmsManager_Factory(appProvider);
  }

  public static AlarmsManager newInstance(Application app) {
    return new AlarmsManager(app);
  }
}
