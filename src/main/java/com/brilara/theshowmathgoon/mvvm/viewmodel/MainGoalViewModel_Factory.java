/*
 * Constructs MainGoalViewModel objects for Dagger. get draws an Application, a
 * SharedPreferencesManager and an IAPManager from its three providers and passes them to
 * newInstance, which invokes the constructor. create is a static way to build the factory from the
 * same providers, and newInstance serves callers that already hold all three dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGoalViewModel_Factory implements Factory<MainGoalViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  /**
   * The constructor only records the providers. Nothing is resolved until get runs.
   */
  public MainGoalViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
  }

  @Override
  public MainGoalViewModel get() {
    // Each get call queries all three providers again and returns a new MainGoalViewModel, so no
    // view model is reused by this factory.
    return newInstance(appProvider.get(), sharedPreferencesManagerProvider.get(), iapManagerProvider.get());
  }

  public static MainGoalViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider) {
    return new MainGoalViewModel_Factory(appProvider, sharedPreferencesManagerProvider, iapManagerProvider);
  }

  public static MainGoalViewModel newInstance(Application app,
      SharedPreferencesManager sharedPreferencesManager, IAPManager iapManager) {
    return new MainGoalViewModel(app, sharedPreferencesManager, iapManager);
  }
}
