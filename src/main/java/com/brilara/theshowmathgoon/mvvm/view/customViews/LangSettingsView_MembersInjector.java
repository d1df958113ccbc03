/*
 * Fills the shared-preferences and country-manager fields of a LangSettingsView that already
 * exists. The two providers are kept from construction. Each injectMembers call asks each provider
 * once through get() and writes the results straight into the view, shared preferences first.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews;

import com.brilara.theshowmathgoon.managers.CountryManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LangSettingsView_MembersInjector implements MembersInjector<LangSettingsView> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CountryManager> countryManagerProvider;

  public LangSettingsView_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CountryManager> countryManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  public static MembersInjector<LangSettingsView> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CountryManager> countryManagerProvider) {
    // Does the same as calling the constructor; callers can use either.
    return new LangSettingsView_MembersInjector(sharedPreferencesManagerProvider, countryManagerProvider);
  }

  @Override
  public void injectMembers(LangSettingsView instance) {
    // If this get() succeeds but the country provider's get() below throws, the view is left with
    // only its preferences field set.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectCountryManager(instance, countryManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(LangSettingsView instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Writes the field directly, so the view's field must not be private. A null instance throws
    // NullPointerException, and a null value is stored without any check.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectCountryManager(LangSettingsView instance,
      CountryManager countryManager) {
    instance.countryManager = countryManager;
  }
}
