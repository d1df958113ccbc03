/*
 * Sets three manager fields on an existing MathSettingsView: shared preferences, in-app purchases
 * and remote config. The providers are stored once at construction. Each injectMembers call
 * fetches one value from each provider with get(), in that order, and writes it directly into the
 * view. The public static setters assign a single field from a value the caller already holds, so
 * no provider is involved.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews;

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
public final class MathSettingsView_MembersInjector implements MembersInjector<MathSettingsView> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public MathSettingsView_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<MathSettingsView> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Does the same as the constructor; it exists so callers can get the value as the
    // MembersInjector interface type.
    return new MathSettingsView_MembersInjector(sharedPreferencesManagerProvider, iapManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(MathSettingsView instance) {
    // If one of these get() calls throws, the fields already assigned keep their values and the
    // rest stay unset.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(MathSettingsView instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectIapManager(MathSettingsView instance, IAPManager iapManager) {
    // Assigns the view's field directly, so that field must not be private. A null value is stored
    // without any check.
    instance.iapManager = iapManager;
  }

  public static void injectRemoteConfigManager(MathSettingsView instance,
      RemoteConfigManager remoteConfigManager) {
    // A null instance throws NullPointerException here. The assignment does nothing else.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
