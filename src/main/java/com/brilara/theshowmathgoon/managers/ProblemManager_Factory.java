/*
 * Dagger factory that builds a ProblemManager from the Application, the database manager and the
 * shared preferences manager. The constructor and create store the providers unresolved. get()
 * resolves all three in that order and hands them to newInstance, so each call yields a new
 * ProblemManager.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemManager_Factory implements Factory<ProblemManager> {
  private final Provider<Application> appProvider;

  private final Provider<DBManager> dbManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ProblemManager_Factory(Provider<Application> appProvider,
      Provider<DBManager> dbManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appProvider = appProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ProblemManager get() {
    // Nothing is cached, so calling get() twice produces two separate ProblemManagers.
    return newInstance(appProvider.get(), dbManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ProblemManager_Factory create(Provider<Application> appProvider,
      Provider<DBManager> dbManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ProblemManager_Factory(appProvider, dbManagerProvider, sharedPreferencesManagerProvider);
  }

  // Builds a ProblemManager directly for callers that already hold the dependencies, in the same
  // order as the constructor.
  public static ProblemManager newInstance(Application app, DBManager dbManager,
      SharedPreferencesManager sharedPreferencesManager) {
    return new ProblemManager(app, dbManager, sharedPreferencesManager);
  }
}
