/*
 * Fills four manager fields on an existing SettingsFragment: shared preferences, in-app purchases,
 * the AB manager and remote config. All four providers are stored at construction. Each
 * injectMembers call takes one value from each provider with get(), in that fixed order, and
 * assigns it straight to the fragment. The static setters assign one field from a value the caller
 * already holds, without a provider.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

import com.brilara.theshowmathgoon.managers.ABManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<ABManager> abManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  // Arguments must come in this order. All four are typed differently, so a swap fails to compile.
  public SettingsFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<ABManager> abManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.abManagerProvider = abManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<ABManager> abManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Does the same as the constructor, with the arguments in the same order.
    return new SettingsFragment_MembersInjector(sharedPreferencesManagerProvider, iapManagerProvider, abManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The order only shows on failure. If, say, the AB provider's get() throws, the preferences
    // and purchase fields are set and the remote-config field is not.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectAbManager(instance, abManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(SettingsFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Direct assignment from this package, so the fragment's field must not be private. Renaming
    // it there needs the same change here.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectIapManager(SettingsFragment instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectAbManager(SettingsFragment instance, ABManager abManager) {
    // The value is stored without a null check. A null instance throws NullPointerException.
    instance.abManager = abManager;
  }

  public static void injectRemoteConfigManager(SettingsFragment instance,
      RemoteConfigManager remoteConfigManager) {
    // Each call overwrites whatever the field held before.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
