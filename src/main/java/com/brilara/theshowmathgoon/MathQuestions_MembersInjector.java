/*
 * Fills six manager fields of a MathQuestions instance from providers, following Dagger's
 * MembersInjector pattern. create and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. injectMembers then calls get on each provider, in the order
 * the fields are declared. It passes each value to a static helper that assigns it straight into
 * the matching field.
 */
package com.brilara.theshowmathgoon;

import com.brilara.theshowmathgoon.managers.ABManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.LangQuestionManager;
import com.brilara.theshowmathgoon.managers.MPManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MathQuestions_MembersInjector implements MembersInjector<MathQuestions> {
  private final Provider<MPManager> mpManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<LangQuestionManager> langQuestionManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ABManager> abManagerProvider;

  /**
   * Keeps the providers as given without calling them, so building the injector creates no
   * managers.
   */
  public MathQuestions_MembersInjector(Provider<MPManager> mpManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<LangQuestionManager> langQuestionManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ABManager> abManagerProvider) {
    this.mpManagerProvider = mpManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.langQuestionManagerProvider = langQuestionManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.abManagerProvider = abManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MathQuestions> create(Provider<MPManager> mpManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<LangQuestionManager> langQuestionManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ABManager> abManagerProvider) {
    return new MathQuestions_MembersInjector(mpManagerProvider, sharedPreferencesManagerProvider, iapManagerProvider, langQuestionManagerProvider, remoteConfigManagerProvider, abManagerProvider);
  }

  /**
   * Calls get afresh on every invocation, so injecting twice may hand over new instances unless a
   * provider returns the same object. An exception from one provider leaves the fields before it
   * set and the rest unassigned.
   */
  @Override
  public void injectMembers(MathQuestions instance) {
    injectMpManager(instance, mpManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectLangQuestionManager(instance, langQuestionManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAbManager(instance, abManagerProvider.get());
  }

  /**
   * Each static helper can set one field on its own. It assigns directly, so the matching
   * MathQuestions field must not be private.
   */
  public static void injectMpManager(MathQuestions instance, MPManager mpManager) {
    instance.mpManager = mpManager;
  }

  public static void injectSharedPreferencesManager(MathQuestions instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectIapManager(MathQuestions instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectLangQuestionManager(MathQuestions instance,
      LangQuestionManager langQuestionManager) {
    instance.langQuestionManager = langQuestionManager;
  }

  public static void injectRemoteConfigManager(MathQuestions instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectAbManager(MathQuestions instance, ABManager abManager) {
    instance.abManager = abManager;
  }
}
