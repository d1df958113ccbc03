/*
 * Gives an existing InitialSetupFragment its shared-preferences manager. The provider is kept from
 * construction, and each injectMembers call asks it once through get() and writes the result into
 * the fragment.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitialSetupFragment_MembersInjector implements MembersInjector<InitialSetupFragment> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public InitialSetupFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<InitialSetupFragment> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new InitialSetupFragment_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(InitialSetupFragment instance) {
    // Calling injectMembers again fetches a fresh value from the provider and overwrites the
    // field.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(InitialSetupFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Direct field write, so the fragment's field must not be private. A null value is stored as
    // is.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
