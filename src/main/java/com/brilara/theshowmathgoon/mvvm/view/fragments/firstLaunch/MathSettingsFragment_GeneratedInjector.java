/*
 * Declares the single method that fills the injected fields of a MathSettingsFragment.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch;

public interface MathSettingsFragment_GeneratedInjector {
  void injectMathSettingsFragment(MathSettingsFragment mathSettingsFragment);
}
