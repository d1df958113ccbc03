/*
 * Base LinearLayout for LangSettingsView that injects its fields through Hilt at the end of each
 * constructor. The ViewComponentManager is created on first use, without a lock, and is told the
 * view has no fragment bindings, so the component comes from the hosting activity.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LangSettingsView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager; unlike the activity managers it is neither volatile nor
   * locked.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_LangSettingsView(Context context) {
    super(context);
    // Runs after the LinearLayout constructor, so the injected fields are set before
    // LangSettingsView's own constructor body runs.
    inject();
  }

  Hilt_LangSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_LangSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_LangSettingsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Once set, inject does nothing, even if a subclass calls it again.
      injected = true;
      ((LangSettingsView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LangSettingsView>unsafeCast(this)).generatedComponent()).injectLangSettingsView(UnsafeCasts.<LangSettingsView>unsafeCast(this));
    }
  }
}
