/*
 * Dagger factory for MathSolveManager, whose only dependency is the shared preferences manager.
 * get() resolves that provider and passes the result to newInstance, constructing a new
 * MathSolveManager on each call.
 */
package com.brilara.theshowmathgoon.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MathSolveManager_Factory implements Factory<MathSolveManager> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public MathSolveManager_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public MathSolveManager get() {
    // The preferences manager is fetched only when a MathSolveManager is requested.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static MathSolveManager_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MathSolveManager_Factory(sharedPreferencesManagerProvider);
  }

  public static MathSolveManager newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new MathSolveManager(sharedPreferencesManager);
  }
}
