/*
 * Dagger factory that builds a DBManager from the Application and a MathSolveManager. Each get()
 * resolves both providers and constructs a new DBManager through newInstance.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBManager_Factory implements Factory<DBManager> {
  private final Provider<Application> appProvider;

  private final Provider<MathSolveManager> mathSolveManagerProvider;

  public DBManager_Factory(Provider<Application> appProvider,
      Provider<MathSolveManager> mathSolveManagerProvider) {
    this.appProvider = appProvider;
    this.mathSolveManagerProvider = mathSolveManagerProvider;
  }

  @Override
  public DBManager get() {
    // The MathSolveManager provider is queried only here, so it is resolved only when a DBManager
    // is requested.
    return newInstance(appProvider.get(), mathSolveManagerProvider.get());
  }

  public static DBManager_Factory create(Provider<Application> appProvider,
      Provider<MathSolveManager> mathSolveManagerProvider) {
    return new DBManager_Factory(appProvider, mathSolveManagerProvider);
  }

  public static DBManager newInstance(Application app, MathSolveManager mathSolveManager) {
    return new DBManager(app, mathSolveManager);
  }
}
