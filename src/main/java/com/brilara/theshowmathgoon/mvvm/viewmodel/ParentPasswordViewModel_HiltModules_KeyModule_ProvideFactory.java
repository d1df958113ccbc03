/*
 * Wraps KeyModule.provide for ParentPasswordViewModel in a stateless Factory. create returns a
 * single shared instance that is created lazily by the nested holder class.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes get throw rather than return null.
    return Preconditions.checkNotNullFromProvides(ParentPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParentPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
