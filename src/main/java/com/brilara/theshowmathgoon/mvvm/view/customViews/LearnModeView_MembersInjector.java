/*
 * Sets three manager fields on an existing LearnModeView: shared preferences, in-app purchases and
 * remote config. Providers for each are fixed at construction. Each injectMembers call pulls one
 * value from every provider through get(), in that order, and assigns it straight to the matching
 * view field. The static inject methods let a caller set a single field from a value it already
 * holds, without a provider.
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
public final class LearnModeView_MembersInjector implements MembersInjector<LearnModeView> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public LearnModeView_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<LearnModeView> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Does the same as the constructor, with the arguments in the same order.
    return new LearnModeView_MembersInjector(sharedPreferencesManagerProvider, iapManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(LearnModeView instance) {
    // The order matters only on failure: if a later get() throws, the fields assigned earlier stay
    // set and the later ones stay unset.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(LearnModeView instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectIapManager(LearnModeView instance, IAPManager iapManager) {
    // Direct assignment from this package means the view's field must not be private. Renaming it
    // in the view needs the same change here. A null value is stored without any check.
    instance.iapManager = iapManager;
  }

  public static void injectRemoteConfigManager(LearnModeView instance,
      RemoteConfigManager remoteConfigManager) {
    // Nothing here checks for null. A null instance throws NullPointerException.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
