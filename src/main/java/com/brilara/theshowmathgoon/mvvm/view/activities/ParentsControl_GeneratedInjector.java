/*
 * Declares the call a Hilt component uses to inject a ParentsControl.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

public interface ParentsControl_GeneratedInjector {
  void injectParentsControl(ParentsControl parentsControl);
}
