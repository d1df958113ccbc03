/*
 * Builds SharedPreferencesManager instances for Dagger from three providers: the Application, a
 * TranslatesRepository and a RemoteConfigManager. The constructor and create only store the
 * providers. Each get() call pulls one value from every provider and hands them to newInstance,
 * which passes them to the constructor in that fixed order.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<Application> appProvider;

  private final Provider<TranslatesRepository> translatesRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public SharedPreferencesManager_Factory(Provider<Application> appProvider,
      Provider<TranslatesRepository> translatesRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.appProvider = appProvider;
    this.translatesRepositoryProvider = translatesRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // Every provider is queried again on each call. Whether the three dependencies are shared or
    // new each time therefore depends on the providers passed in, not on this factory.
    return newInstance(appProvider.get(), translatesRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static SharedPreferencesManager_Factory create(Provider<Application> appProvider,
      Provider<TranslatesRepository> translatesRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SharedPreferencesManager_Factory(appProvider, translatesRepositoryProvider, remoteConfigManagerProvider);
  }

  public static SharedPreferencesManager newInstance(Application app,
      TranslatesRepository translatesRepository, RemoteConfigManager remoteConfigManager) {
    return new SharedPreferencesManager(app, translatesRepository, remoteConfigManager);
  }
}
