/*
 * Declares the one method that gives an InitialSetupFragment its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

public interface InitialSetupFragment_GeneratedInjector {
  void injectInitialSetupFragment(InitialSetupFragment initialSetupFragment);
}
