/*
 * Registers MathQuestionsViewModel with Dagger through two modules. BindsModule adds it to a
 * ViewModel map, and KeyModule adds its key to a string set. All three constructors here are
 * private, so nothing here is instantiated.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MathQuestionsViewModel_HiltModules {
  private MathQuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, which ties the map entry to
     * the set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel")
    public abstract ViewModel binds(MathQuestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel";
    }
  }
}
