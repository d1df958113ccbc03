/*
 * Declares the single method that fills the injected fields of a CallForSupportFragment.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments;

public interface CallForSupportFragment_GeneratedInjector {
  void injectCallForSupportFragment(CallForSupportFragment callForSupportFragment);
}
