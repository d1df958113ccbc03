/*
 * Builds LangSettingsViewModel instances from three providers: Application,
 * SharedPreferencesManager and TranslatesRepository. get reads each provider and forwards the
 * values to newInstance, which calls the view model's constructor with them in the same order.
 * create returns a new factory around the providers, and newInstance lets a caller construct the
 * view model straight from objects it already holds.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;
import com.brilara.theshowmathgoon.managers.TranslatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LangSettingsViewModel_Factory implements Factory<LangSettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TranslatesRepository> translatesRepositoryProvider;

  /**
   * The providers are kept as given, and none is queried here. Any failure in building a
   * dependency shows up only when get is called.
   */
  public LangSettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TranslatesRepository> translatesRepositoryProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.translatesRepositoryProvider = translatesRepositoryProvider;
  }

  @Override
  public LangSettingsViewModel get() {
    // The arguments are evaluated left to right, so appProvider runs first and
    // translatesRepositoryProvider last. Each call yields a new LangSettingsViewModel.
    return newInstance(appProvider.get(), sharedPreferencesManagerProvider.get(), translatesRepositoryProvider.get());
  }

  public static LangSettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TranslatesRepository> translatesRepositoryProvider) {
    return new LangSettingsViewModel_Factory(appProvider, sharedPreferencesManagerProvider, translatesRepositoryProvider);
  }

  public static LangSettingsViewModel newInstance(Application app,
      SharedPreferencesManager sharedPreferencesManager,
      TranslatesRepository translatesRepository) {
    return new LangSettingsViewModel(app, sharedPreferencesManager, translatesRepository);
  }
}
