/*
 * Declares the call a Hilt component uses to inject a ParentsControlPassword.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

public interface ParentsControlPassword_GeneratedInjector {
  void injectParentsControlPassword(ParentsControlPassword parentsControlPassword);
}
