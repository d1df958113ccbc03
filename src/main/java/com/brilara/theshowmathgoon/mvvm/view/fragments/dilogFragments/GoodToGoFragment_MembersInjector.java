/*
 * Fills two fields of a GoodToGoFragment, remoteConfigManager and sharedPreferencesManager, each
 * from its own Provider kept in a final field. injectMembers takes one value from each provider
 * and assigns it through a static setter. Those setters write the fields directly, so callers
 * holding ready instances can skip the providers.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments;

import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodToGoFragment_MembersInjector implements MembersInjector<GoodToGoFragment> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public GoodToGoFragment_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Has the same effect as the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<GoodToGoFragment> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new GoodToGoFragment_MembersInjector(remoteConfigManagerProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(GoodToGoFragment instance) {
    // Each field is assigned as soon as its provider returns. If the second get throws,
    // remoteConfigManager is already set and sharedPreferencesManager is left unchanged.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectRemoteConfigManager(GoodToGoFragment instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSharedPreferencesManager(GoodToGoFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
