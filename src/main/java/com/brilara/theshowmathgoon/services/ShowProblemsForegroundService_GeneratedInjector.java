/*
 * Declares the hook Hilt uses to inject a ShowProblemsForegroundService.
 */
package com.brilara.theshowmathgoon.services;

public interface ShowProblemsForegroundService_GeneratedInjector {
  void injectShowProblemsForegroundService(ShowProblemsForegroundService showProblemsForegroundService);
}
