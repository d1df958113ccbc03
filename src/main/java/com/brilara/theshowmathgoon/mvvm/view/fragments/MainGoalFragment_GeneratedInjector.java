/*
 * Declares the one method that gives a MainGoalFragment its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

public interface MainGoalFragment_GeneratedInjector {
  void injectMainGoalFragment(MainGoalFragment mainGoalFragment);
}
