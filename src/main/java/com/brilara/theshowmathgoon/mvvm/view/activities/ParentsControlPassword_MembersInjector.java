/*
 * Sets the SharedPreferencesManager field of a ParentsControlPassword from a provider. Each
 * injectMembers call fetches one value and passes it to a static setter that can also be used
 * alone.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentsControlPassword_MembersInjector implements MembersInjector<ParentsControlPassword> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ParentsControlPassword_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ParentsControlPassword> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ParentsControlPassword_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ParentsControlPassword instance) {
    // This calls this class's own setter, not BaseActivity_MembersInjector's as the
    // InitialSetupActivity and ParentsControl injectors do.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(ParentsControlPassword instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Assigns the field directly, so the field cannot be private.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
