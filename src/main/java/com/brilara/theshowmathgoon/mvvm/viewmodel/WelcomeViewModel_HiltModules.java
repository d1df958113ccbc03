/*
 * Registers WelcomeViewModel with Hilt's view model lookup through two Dagger modules that must
 * agree on one string key. BindsModule puts the injected view model into a map of ViewModel keyed
 * by the class name, and KeyModule adds that same name to a set of keys.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilara.theshowmathgoon.mvvm.viewmodel.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brilara.theshowmathgoon.mvvm.viewmodel.WelcomeViewModel";
    }
  }
}
