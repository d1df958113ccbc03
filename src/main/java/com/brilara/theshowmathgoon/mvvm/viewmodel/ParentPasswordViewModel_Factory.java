/*
 * Builds ParentPasswordViewModel by calling its one-argument constructor with the Application and
 * then setting the SharedPreferencesManager field through ParentPasswordViewModel_MembersInjector.
 * Both providers are stored at construction and resolved once per get call.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentPasswordViewModel_Factory implements Factory<ParentPasswordViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ParentPasswordViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ParentPasswordViewModel get() {
    // The preferences manager is set only after the constructor returns, so the constructor cannot
    // rely on that field holding it.
    ParentPasswordViewModel instance = newInstance(appProvider.get());
    ParentPasswordViewModel_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  public static ParentPasswordViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ParentPasswordViewModel_Factory(appProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Returns the view model with its preferences field not yet injected.
   */
  public static ParentPasswordViewModel newInstance(Application app) {
    return new ParentPasswordViewModel(app);
  }
}
