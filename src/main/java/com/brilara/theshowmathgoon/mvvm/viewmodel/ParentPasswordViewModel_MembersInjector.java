/*
 * Sets the single SharedPreferencesManager field of an existing ParentPasswordViewModel. It does
 * so either through injectMembers, which resolves the stored Provider, or through the static
 * setter that the factory calls directly.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentPasswordViewModel_MembersInjector implements MembersInjector<ParentPasswordViewModel> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ParentPasswordViewModel_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ParentPasswordViewModel> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ParentPasswordViewModel_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ParentPasswordViewModel instance) {
    // The provider is resolved on every call, so a repeated call replaces the field with whatever
    // the provider now returns.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(ParentPasswordViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Direct field write from the same package; a null value is stored without complaint.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
