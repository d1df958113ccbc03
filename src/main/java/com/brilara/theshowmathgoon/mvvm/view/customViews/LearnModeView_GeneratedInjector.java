/*
 * Declares the one method that gives a LearnModeView its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews;

public interface LearnModeView_GeneratedInjector {
  void injectLearnModeView(LearnModeView learnModeView);
}
