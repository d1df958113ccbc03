/*
 * Builds MathSettingsViewModel by passing all four dependencies straight to its constructor.
 * Unlike the questions view model, it has no field-injection step afterwards. Each get call asks
 * every Provider once for a value.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MathSettingsViewModel_Factory implements Factory<MathSettingsViewModel> {
  /**
   * The four providers are kept for the life of the factory, and none is called before get.
   */
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public MathSettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public MathSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the Application provider runs first. If any
    // provider throws, no view model is built.
    return newInstance(appProvider.get(), sharedPreferencesManagerProvider.get(), iapManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static MathSettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MathSettingsViewModel_Factory(appProvider, sharedPreferencesManagerProvider, iapManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no Provider involved.
   */
  public static MathSettingsViewModel newInstance(Application app,
      SharedPreferencesManager sharedPreferencesManager, IAPManager iapManager,
      RemoteConfigManager remoteConfigManager) {
    return new MathSettingsViewModel(app, sharedPreferencesManager, iapManager, remoteConfigManager);
  }
}
