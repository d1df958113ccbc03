/*
 * Builds UpgradeViewModel from the Application alone, resolving the provider on each get call. No
 * fields are injected afterwards.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<Application> appProvider;

  public UpgradeViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UpgradeViewModel get() {
    return newInstance(appProvider.get());
  }

  public static UpgradeViewModel_Factory create(Provider<Application> appProvider) {
    return new UpgradeViewModel_Factory(appProvider);
  }

  /**
   * Static path that takes an Application which is already resolved.
   */
  public static UpgradeViewModel newInstance(Application app) {
    return new UpgradeViewModel(app);
  }
}
