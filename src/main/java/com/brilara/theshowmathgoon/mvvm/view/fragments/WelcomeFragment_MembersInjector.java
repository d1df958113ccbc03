/*
 * Gives an existing WelcomeFragment its shared-preferences and remote-config managers. Both
 * providers are stored at construction. Each injectMembers call fetches one value from each
 * provider, shared preferences first, and assigns them straight to the fragment.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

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
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public WelcomeFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Does the same as the constructor.
    return new WelcomeFragment_MembersInjector(sharedPreferencesManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // If the remote-config get() below throws, the preferences field set here stays in place.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(WelcomeFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Assigns directly, so the fragment's field must not be private. A null value is stored as is.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectRemoteConfigManager(WelcomeFragment instance,
      RemoteConfigManager remoteConfigManager) {
    // A null instance throws NullPointerException. A repeat call overwrites the earlier value.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
