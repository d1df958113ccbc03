/*
 * Declares the call a Hilt component uses to inject an InitialSetupActivity.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

public interface InitialSetupActivity_GeneratedInjector {
  void injectInitialSetupActivity(InitialSetupActivity initialSetupActivity);
}
