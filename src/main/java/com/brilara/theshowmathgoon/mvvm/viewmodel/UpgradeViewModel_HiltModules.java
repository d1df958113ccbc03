/*
 * Holds the Dagger modules that register UpgradeViewModel. It goes into the ViewModel map under
 * its class name, and the same name is added to a string set.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay the same string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel")
    public abstract ViewModel binds(UpgradeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel";
    }
  }
}
