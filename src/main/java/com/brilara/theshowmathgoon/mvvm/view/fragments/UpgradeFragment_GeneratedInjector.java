/*
 * Declares the one method that gives an UpgradeFragment its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

public interface UpgradeFragment_GeneratedInjector {
  void injectUpgradeFragment(UpgradeFragment upgradeFragment);
}
