/*
 * Sets the seven manager fields of an existing MathQuestionsViewModel. As an instance it holds one
 * Provider per field, and injectMembers resolves each one and passes it to the matching static
 * setter. MathQuestionsViewModel_Factory calls the same static setters directly after
 * construction, so both paths write the fields identically. Nothing here constructs the view model
 * or inspects its state.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import com.brilara.theshowmathgoon.managers.DBManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.LangQuestionManager;
import com.brilara.theshowmathgoon.managers.MathSolveManager;
import com.brilara.theshowmathgoon.managers.ProblemManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MathQuestionsViewModel_MembersInjector implements MembersInjector<MathQuestionsViewModel> {
  /**
   * One provider per injected field, held for the life of the injector and asked for a value on
   * every injectMembers call.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<DBManager> dbManagerProvider;

  private final Provider<ProblemManager> problemManagerProvider;

  private final Provider<MathSolveManager> mathSolveManagerProvider;

  private final Provider<LangQuestionManager> langQuestionManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Stores the providers only; resolving them is left to injectMembers.
   */
  public MathQuestionsViewModel_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<DBManager> dbManagerProvider,
      Provider<ProblemManager> problemManagerProvider,
      Provider<MathSolveManager> mathSolveManagerProvider,
      Provider<LangQuestionManager> langQuestionManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.problemManagerProvider = problemManagerProvider;
    this.mathSolveManagerProvider = mathSolveManagerProvider;
    this.langQuestionManagerProvider = langQuestionManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Returns the general MembersInjector type. The arguments pass to the constructor unchanged and
   * in the same order.
   */
  public static MembersInjector<MathQuestionsViewModel> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider, Provider<DBManager> dbManagerProvider,
      Provider<ProblemManager> problemManagerProvider,
      Provider<MathSolveManager> mathSolveManagerProvider,
      Provider<LangQuestionManager> langQuestionManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MathQuestionsViewModel_MembersInjector(sharedPreferencesManagerProvider, iapManagerProvider, dbManagerProvider, problemManagerProvider, mathSolveManagerProvider, langQuestionManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * Calling this again on the same instance overwrites every field with newly resolved values. The
   * order of provider calls matches the factory's get, so any side effects of resolving them
   * happen in the same sequence on both paths.
   */
  @Override
  public void injectMembers(MathQuestionsViewModel instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    injectProblemManager(instance, problemManagerProvider.get());
    injectMathSolveManager(instance, mathSolveManagerProvider.get());
    injectLangQuestionManager(instance, langQuestionManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * shares its package. A null argument is stored as is.
   */
  public static void injectSharedPreferencesManager(MathQuestionsViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * Same direct assignment as above, with no check on the value.
   */
  public static void injectIapManager(MathQuestionsViewModel instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectDbManager(MathQuestionsViewModel instance, DBManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectProblemManager(MathQuestionsViewModel instance,
      ProblemManager problemManager) {
    instance.problemManager = problemManager;
  }

  public static void injectMathSolveManager(MathQuestionsViewModel instance,
      MathSolveManager mathSolveManager) {
    instance.mathSolveManager = mathSolveManager;
  }

  public static void injectLangQuestionManager(MathQuestionsViewModel instance,
      LangQuestionManager langQuestionManager) {
    instance.langQuestionManager = langQuestionManager;
  }

  /**
   * Last setter in the sequence. Adding a new injected field needs a provider field, a constructor
   * and create argument, a setter like these, and a call in both injectMembers and the factory's
   * get.
   */
  public static void injectRemoteConfigManager(MathQuestionsViewModel instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
