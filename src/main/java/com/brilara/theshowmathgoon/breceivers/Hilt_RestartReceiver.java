/*
 * Base broadcast receiver that injects RestartReceiver's fields from the application-level
 * component on its first onReceive. Subclasses call super.onReceive before they use those fields,
 * and the flag is checked both outside and inside injectedLock.
 */
package com.brilara.theshowmathgoon.breceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestartReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((RestartReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectRestartReceiver(UnsafeCasts.<RestartReceiver>unsafeCast(this));
          // Set only after injection returns, so if injection throws it is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }
}
