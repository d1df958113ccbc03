/*
 * Declares the one method that gives a MathSettingsView its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews;

public interface MathSettingsView_GeneratedInjector {
  void injectMathSettingsView(MathSettingsView mathSettingsView);
}
