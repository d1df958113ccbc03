/*
 * Declares a hook that injects dependencies into an existing RestartReceiver.
 */
package com.brilara.theshowmathgoon.breceivers;

public interface RestartReceiver_GeneratedInjector {
  void injectRestartReceiver(RestartReceiver restartReceiver);
}
