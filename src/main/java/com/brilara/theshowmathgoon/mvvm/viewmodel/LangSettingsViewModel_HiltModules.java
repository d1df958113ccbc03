/*
 * Holds two Dagger modules for LangSettingsViewModel. BindsModule binds the class as a ViewModel
 * in a string-keyed map, and KeyModule contributes the identical class-name string to a set, so
 * the key and the map entry travel together.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LangSettingsViewModel_HiltModules {
  private LangSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel")
    public abstract ViewModel binds(LangSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey above; renaming or moving the class means
      // changing both.
      return "com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel";
    }
  }
}
