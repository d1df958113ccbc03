/*
 * Dagger factory for LangQuestionManager, which needs the database manager, the Application, the
 * translations repository and the shared preferences manager. The constructor and create only
 * store the four providers. get() resolves them and passes their values to newInstance in
 * constructor order. Each get() builds a new LangQuestionManager, and nothing is cached.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LangQuestionManager_Factory implements Factory<LangQuestionManager> {
  // Left unresolved so that building the factory does not construct a DBManager or the repository.
  private final Provider<DBManager> dbProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TranslatesRepository> translatesRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public LangQuestionManager_Factory(Provider<DBManager> dbProvider,
      Provider<Application> applicationProvider,
      Provider<TranslatesRepository> translatesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
    this.translatesRepositoryProvider = translatesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public LangQuestionManager get() {
    return newInstance(dbProvider.get(), applicationProvider.get(), translatesRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static LangQuestionManager_Factory create(Provider<DBManager> dbProvider,
      Provider<Application> applicationProvider,
      Provider<TranslatesRepository> translatesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new LangQuestionManager_Factory(dbProvider, applicationProvider, translatesRepositoryProvider, sharedPreferencesManagerProvider);
  }

  // Argument order follows the LangQuestionManager constructor: db first, preferences last.
  public static LangQuestionManager newInstance(DBManager db, Application application,
      TranslatesRepository translatesRepository,
      SharedPreferencesManager sharedPreferencesManager) {
    return new LangQuestionManager(db, application, translatesRepository, sharedPreferencesManager);
  }
}
