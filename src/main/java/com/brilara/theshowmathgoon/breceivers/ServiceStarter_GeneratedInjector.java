/*
 * Declares a hook that injects dependencies into an existing ServiceStarter.
 */
package com.brilara.theshowmathgoon.breceivers;

public interface ServiceStarter_GeneratedInjector {
  void injectServiceStarter(ServiceStarter serviceStarter);
}
