/*
 * Declares the one method that gives a WelcomeFragment its dependencies.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
