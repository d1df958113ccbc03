/*
 * Fills the five manager fields of a MathApp. The constructor and create only store providers.
 * injectMembers calls get on each provider at injection time and passes the value to a static
 * setter that writes the field directly. The static setters can also be called alone to set a
 * single field.
 */
package com.brilara.theshowmathgoon.app;

import com.brilara.theshowmathgoon.managers.AlarmsManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.MathSolveManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MathApp_MembersInjector implements MembersInjector<MathApp> {
  /**
   * Each provider is read once per injectMembers call; whether that yields a shared or a new
   * instance depends on how its binding is scoped.
   */
  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<AlarmsManager> alarmsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<MathSolveManager> mathSolveManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public MathApp_MembersInjector(Provider<IAPManager> iapManagerProvider,
      Provider<AlarmsManager> alarmsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MathSolveManager> mathSolveManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.iapManagerProvider = iapManagerProvider;
    this.alarmsManagerProvider = alarmsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mathSolveManagerProvider = mathSolveManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Static factory returning the same object the constructor builds, typed as the generic
   * MembersInjector.
   */
  public static MembersInjector<MathApp> create(Provider<IAPManager> iapManagerProvider,
      Provider<AlarmsManager> alarmsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MathSolveManager> mathSolveManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MathApp_MembersInjector(iapManagerProvider, alarmsManagerProvider, sharedPreferencesManagerProvider, mathSolveManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(MathApp instance) {
    // Values are fetched and assigned one at a time in this order. If a get throws, the fields
    // assigned earlier keep their new values and the later ones are untouched.
    injectIapManager(instance, iapManagerProvider.get());
    injectAlarmsManager(instance, alarmsManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectMathSolveManager(instance, mathSolveManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so any value passed, null included, is stored. The field
   * must be visible from this package.
   */
  public static void injectIapManager(MathApp instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectAlarmsManager(MathApp instance, AlarmsManager alarmsManager) {
    instance.alarmsManager = alarmsManager;
  }

  public static void injectSharedPreferencesManager(MathApp instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectMathSolveManager(MathApp instance, MathSolveManager mathSolveManager) {
    instance.mathSolveManager = mathSolveManager;
  }

  public static void injectRemoteConfigManager(MathApp instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
