/*
 * Assigns three fields of a LangSettingsFragment, sharedPreferencesManager, iapManager and
 * countryManager, from three Providers held in final fields. injectMembers reads each provider
 * once per call and hands each value to the matching static setter. Because the setters write the
 * fields directly, those fields must be visible from this package.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch;

import com.brilara.theshowmathgoon.managers.CountryManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LangSettingsFragment_MembersInjector implements MembersInjector<LangSettingsFragment> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<CountryManager> countryManagerProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public LangSettingsFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<CountryManager> countryManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  public static MembersInjector<LangSettingsFragment> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<CountryManager> countryManagerProvider) {
    return new LangSettingsFragment_MembersInjector(sharedPreferencesManagerProvider, iapManagerProvider, countryManagerProvider);
  }

  @Override
  public void injectMembers(LangSettingsFragment instance) {
    // The order is fixed: sharedPreferencesManager, then iapManager, then countryManager. If a
    // later get throws, the fields before it are already set and the ones after it are not.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectCountryManager(instance, countryManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(LangSettingsFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * Overwrites any value already in the field, so a second injection replaces the first.
   */
  public static void injectIapManager(LangSettingsFragment instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectCountryManager(LangSettingsFragment instance,
      CountryManager countryManager) {
    instance.countryManager = countryManager;
  }
}
