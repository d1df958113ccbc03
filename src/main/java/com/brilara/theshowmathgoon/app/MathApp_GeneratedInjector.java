/*
 * Single-method interface whose implementor fills the dependencies of a MathApp.
 */
package com.brilara.theshowmathgoon.app;

public interface MathApp_GeneratedInjector {
  void injectMathApp(MathApp mathApp);
}
