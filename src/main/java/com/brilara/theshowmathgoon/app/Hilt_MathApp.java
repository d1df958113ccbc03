/*
 * Base application that builds the app-wide Dagger component and injects MathApp's fields. The
 * component manager holds a supplier that builds DaggerMathApp_HiltComponents_SingletonC with this
 * application as its context module, and generatedComponent returns that one component.
 */
package com.brilara.theshowmathgoon.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MathApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMathApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MathApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // MathApp extends Hilt_MathApp
    ((MathApp_GeneratedInjector) generatedComponent()).injectMathApp(UnsafeCasts.<MathApp>unsafeCast(this));
    // Injection runs before Application.onCreate, so MathApp's fields are already set when its own
    // onCreate code runs after calling super.
    super.onCreate();
  }
}
