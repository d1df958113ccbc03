/*
 * Base for ParentsControl that runs Hilt field injection once the activity's context becomes
 * available. The constructor registers a listener that calls inject(). inject() casts this
 * activity to reach its component and passes itself to injectParentsControl.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ParentsControl extends BaseActivity {
  private boolean injected = false;

  Hilt_ParentsControl() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag first means any later call, from the listener or elsewhere, skips the
    // injection.
    if (!injected) {
      injected = true;
      ((ParentsControl_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ParentsControl>unsafeCast(this)).generatedComponent()).injectParentsControl(UnsafeCasts.<ParentsControl>unsafeCast(this));
    }
  }
}
