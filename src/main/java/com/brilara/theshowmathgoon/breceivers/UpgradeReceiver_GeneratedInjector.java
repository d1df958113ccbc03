/*
 * Declares a hook that injects dependencies into an existing UpgradeReceiver.
 */
package com.brilara.theshowmathgoon.breceivers;

public interface UpgradeReceiver_GeneratedInjector {
  void injectUpgradeReceiver(UpgradeReceiver upgradeReceiver);
}
