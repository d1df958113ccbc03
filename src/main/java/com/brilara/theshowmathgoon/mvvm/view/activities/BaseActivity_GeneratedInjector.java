/*
 * Declares the call a Hilt component uses to inject a BaseActivity.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
