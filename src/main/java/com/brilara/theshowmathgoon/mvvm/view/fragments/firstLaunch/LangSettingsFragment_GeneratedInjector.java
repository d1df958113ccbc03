/*
 * Declares the single method that fills the injected fields of a LangSettingsFragment.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch;

public interface LangSettingsFragment_GeneratedInjector {
  void injectLangSettingsFragment(LangSettingsFragment langSettingsFragment);
}
