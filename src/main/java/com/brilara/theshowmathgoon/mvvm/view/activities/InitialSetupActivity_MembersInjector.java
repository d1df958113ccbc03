/*
 * Sets three fields of an InitialSetupActivity from providers: the SharedPreferencesManager
 * inherited from BaseActivity, a RemoteConfigManager and an IAPManager. injectMembers reads each
 * provider once per call and writes the fields in that order. The inherited field goes through
 * BaseActivity_MembersInjector's static setter, while the other two use this class's own static
 * setters, which can also be called alone.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialSetupActivity_MembersInjector implements MembersInjector<InitialSetupActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  public InitialSetupActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<IAPManager> iapManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
  }

  public static MembersInjector<InitialSetupActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<IAPManager> iapManagerProvider) {
    return new InitialSetupActivity_MembersInjector(sharedPreferencesManagerProvider, remoteConfigManagerProvider, iapManagerProvider);
  }

  /**
   * If a provider throws, the steps after it never run, so the fields after it stay unset.
   */
  @Override
  public void injectMembers(InitialSetupActivity instance) {
    // The inherited field is written through the base class setter, so every BaseActivity subclass
    // gets it the same way.
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a provider returning null leaves the field
   * null.
   */
  public static void injectRemoteConfigManager(InitialSetupActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectIapManager(InitialSetupActivity instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }
}
