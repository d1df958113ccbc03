/*
 * Declares the single method that fills the injected fields of a GoodToGoFragment.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments;

public interface GoodToGoFragment_GeneratedInjector {
  void injectGoodToGoFragment(GoodToGoFragment goodToGoFragment);
}
