/*
 * Dagger factory that builds an MPManager from the Application. get() resolves the provider and
 * calls newInstance, constructing a new MPManager on each call.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPManager_Factory implements Factory<MPManager> {
  private final Provider<Application> appProvider;

  public MPManager_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MPManager get() {
    return newInstance(appProvider.get());
  }

  public static MPManager_Factory create(Provider<Application> appProvider) {
    return new MPManager_Factory(appProvider);
  }

  public static MPManager newInstance(Application app) {
    return new MPManager(app);
  }
}
