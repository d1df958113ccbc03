/*
 * Holds two Dagger modules for MainGoalViewModel. BindsModule maps the view model as a ViewModel
 * under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainGoalViewModel_HiltModules {
  private MainGoalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel")
    public abstract ViewModel binds(MainGoalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the @StringKey string in BindsModule exactly, or the set entry will point at
      // no map binding.
      return "com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel";
    }
  }
}
