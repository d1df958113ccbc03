/*
 * Declares the call a Hilt component uses to inject a FirstPagerActivity.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

public interface FirstPagerActivity_GeneratedInjector {
  void injectFirstPagerActivity(FirstPagerActivity firstPagerActivity);
}
