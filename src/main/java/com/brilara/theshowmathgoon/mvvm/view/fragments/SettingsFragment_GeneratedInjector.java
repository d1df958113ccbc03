/*
 * Declares the one method that gives a SettingsFragment its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
