/*
 * Exposes KeyModule.provide as a Factory of String. One shared instance is created on first use,
 * and the provided value is null-checked on every call.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and JVM class
   * initialization keeps that creation to once.
   */
  private static final class InstanceHolder {
    private static final AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
