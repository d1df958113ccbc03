/*
 * Sets the in-app-purchase and shared-preferences fields on an existing MainGoalFragment. The two
 * providers are fixed at construction. Each injectMembers call asks each provider once, in-app
 * purchases first, and assigns the results directly to the fragment.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainGoalFragment_MembersInjector implements MembersInjector<MainGoalFragment> {
  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public MainGoalFragment_MembersInjector(Provider<IAPManager> iapManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.iapManagerProvider = iapManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<MainGoalFragment> create(Provider<IAPManager> iapManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Does the same as the constructor.
    return new MainGoalFragment_MembersInjector(iapManagerProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(MainGoalFragment instance) {
    // If this get() succeeds and the next one throws, the fragment keeps only its in-app-purchase
    // field.
    injectIapManager(instance, iapManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectIapManager(MainGoalFragment instance, IAPManager iapManager) {
    // Writes the field directly, so it must not be private in the fragment. A null instance throws
    // NullPointerException.
    instance.iapManager = iapManager;
  }

  public static void injectSharedPreferencesManager(MainGoalFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // The value is stored without a null check. Calling this again overwrites the earlier value.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
