/*
 * Builds MathQuestionsViewModel instances for the Dagger graph in two stages. The constructor
 * receives only the Application, and the seven managers are then written into fields through the
 * static setters of MathQuestionsViewModel_MembersInjector. The factory keeps one Provider per
 * dependency, taken in by the constructor or create, and asks each of them for a value on every
 * get call. Whether those values are shared or fresh depends on how each Provider is bound, not on
 * this class.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import android.app.Application;

import com.brilara.theshowmathgoon.managers.DBManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.LangQuestionManager;
import com.brilara.theshowmathgoon.managers.MathSolveManager;
import com.brilara.theshowmathgoon.managers.ProblemManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MathQuestionsViewModel_Factory implements Factory<MathQuestionsViewModel> {
  /**
   * Supplies the Application for the view model constructor. It is the only dependency passed
   * through the constructor rather than set as a field.
   */
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<DBManager> dbManagerProvider;

  private final Provider<ProblemManager> problemManagerProvider;

  private final Provider<MathSolveManager> mathSolveManagerProvider;

  private final Provider<LangQuestionManager> langQuestionManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Only stores the eight providers and calls none of them, so no dependency is resolved until get
   * runs. Arguments are positional and must line up with the field they are assigned to.
   */
  public MathQuestionsViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<DBManager> dbManagerProvider,
      Provider<ProblemManager> problemManagerProvider,
      Provider<MathSolveManager> mathSolveManagerProvider,
      Provider<LangQuestionManager> langQuestionManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.problemManagerProvider = problemManagerProvider;
    this.mathSolveManagerProvider = mathSolveManagerProvider;
    this.langQuestionManagerProvider = langQuestionManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public MathQuestionsViewModel get() {
    // Construction has to come first because the setters need an existing instance. So inside the
    // MathQuestionsViewModel constructor, none of the manager fields yet holds its injected value.
    MathQuestionsViewModel instance = newInstance(appProvider.get());
    // Providers are resolved one at a time in this fixed order. If one throws, the fields after it
    // stay unset and the partly built instance is never returned.
    MathQuestionsViewModel_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    MathQuestionsViewModel_MembersInjector.injectIapManager(instance, iapManagerProvider.get());
    MathQuestionsViewModel_MembersInjector.injectDbManager(instance, dbManagerProvider.get());
    MathQuestionsViewModel_MembersInjector.injectProblemManager(instance, problemManagerProvider.get());
    MathQuestionsViewModel_MembersInjector.injectMathSolveManager(instance, mathSolveManagerProvider.get());
    MathQuestionsViewModel_MembersInjector.injectLangQuestionManager(instance, langQuestionManagerProvider.get());
    MathQuestionsViewModel_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; all eight providers pass through unchanged and in the
   * same order.
   */
  public static MathQuestionsViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<DBManager> dbManagerProvider,
      Provider<ProblemManager> problemManagerProvider,
      Provider<MathSolveManager> mathSolveManagerProvider,
      Provider<LangQuestionManager> langQuestionManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MathQuestionsViewModel_Factory(appProvider, sharedPreferencesManagerProvider, iapManagerProvider, dbManagerProvider, problemManagerProvider, mathSolveManagerProvider, langQuestionManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * Calls only the one-argument constructor and sets none of the manager fields. A caller using
   * this directly must inject those fields itself, for example with the members injector's static
   * setters.
   */
  public static MathQuestionsViewModel newInstance(Application app) {
    return new MathQuestionsViewModel(app);
  }
}
