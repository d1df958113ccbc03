/*
 * Dagger factory that produces a RemoteConfigManager from the Application. get() resolves the
 * Application provider and calls newInstance, creating a new RemoteConfigManager each time, while
 * create only wraps the provider.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  private final Provider<Application> appProvider;

  public RemoteConfigManager_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return newInstance(appProvider.get());
  }

  public static RemoteConfigManager_Factory create(Provider<Application> appProvider) {
    return new RemoteConfigManager_Factory(appProvider);
  }

  public static RemoteConfigManager newInstance(Application app) {
    return new RemoteConfigManager(app);
  }
}
