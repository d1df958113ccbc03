/*
 * Sets the sharedPreferencesManager field of a BaseActivity from a provider. injectMembers fetches
 * one value per call and hands it to the static setter. The InitialSetupActivity and
 * ParentsControl injectors also call that setter to fill the field their activities inherit.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(BaseActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Assigns the field directly, so the field cannot be private and must be visible within this
    // package.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
