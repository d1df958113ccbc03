/*
 * Wraps KeyModule.provide for LangSettingsViewModel as a String Factory. All callers of create
 * share a single lazily built instance, and each value passes a not-null check.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LangSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LangSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LangSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This field is initialized once, when InstanceHolder is first loaded by a call to create.
     */
    private static final LangSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LangSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
