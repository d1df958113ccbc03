/*
 * Supplies a RestartReceiver with its SharedPreferencesManager through Dagger's MembersInjector
 * contract. The provider passed in at construction is asked for a value on each injectMembers
 * call, and that value is written straight into the receiver's field.
 */
package com.brilara.theshowmathgoon.breceivers;

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestartReceiver_MembersInjector implements MembersInjector<RestartReceiver> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RestartReceiver_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<RestartReceiver> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RestartReceiver_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(RestartReceiver instance) {
    // Calls get() again on every injection, so whether receivers share one manager depends on the
    // provider's scope.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static so a caller holding a ready manager can set the field without a provider; it overwrites
   * any value already there.
   */
  public static void injectSharedPreferencesManager(RestartReceiver instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
