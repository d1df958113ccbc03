/*
 * Dagger factory that builds a new ABManager from the shared preferences, in-app purchase and
 * remote config managers. get() pulls one value from each provider at call time and passes them to
 * newInstance, which is also usable by callers that already hold the three managers.
 */
package com.brilara.theshowmathgoon.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ABManager_Factory implements Factory<ABManager> {
  // Kept as a provider, so nothing is resolved until get() runs.
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public ABManager_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ABManager get() {
    // Arguments are resolved in constructor order, and the factory caches nothing.
    return newInstance(sharedPreferencesManagerProvider.get(), iapManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static ABManager_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new ABManager_Factory(sharedPreferencesManagerProvider, iapManagerProvider, remoteConfigManagerProvider);
  }

  public static ABManager newInstance(SharedPreferencesManager sharedPreferencesManager,
      IAPManager iapManager, RemoteConfigManager remoteConfigManager) {
    return new ABManager(sharedPreferencesManager, iapManager, remoteConfigManager);
  }
}
