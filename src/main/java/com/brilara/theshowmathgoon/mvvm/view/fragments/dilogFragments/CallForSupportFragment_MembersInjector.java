/*
 * Fills a CallForSupportFragment's remoteConfigManager field from a Provider that is stored when
 * the injector is built. injectMembers asks that provider for a value on each call and passes it
 * to the static setter, which can also be called directly with a value already at hand.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments;

import com.brilara.theshowmathgoon.managers.RemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallForSupportFragment_MembersInjector implements MembersInjector<CallForSupportFragment> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public CallForSupportFragment_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<CallForSupportFragment> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new CallForSupportFragment_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(CallForSupportFragment instance) {
    // The provider is queried on every injection, so whether fragments share one
    // RemoteConfigManager depends on how the provider is scoped.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectRemoteConfigManager(CallForSupportFragment instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
