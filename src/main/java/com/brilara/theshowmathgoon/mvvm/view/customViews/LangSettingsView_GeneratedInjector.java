/*
 * Declares the one method that gives a LangSettingsView its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews;

public interface LangSettingsView_GeneratedInjector {
  void injectLangSettingsView(LangSettingsView langSettingsView);
}
