/*
 * Serves the MathSettingsViewModel key from KeyModule.provide through a Factory. create always
 * returns the single instance held in InstanceHolder.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MathSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MathSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method causes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(MathSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MathSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MathSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
