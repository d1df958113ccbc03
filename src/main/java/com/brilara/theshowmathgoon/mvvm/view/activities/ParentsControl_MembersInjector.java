/*
 * Fills five fields of a ParentsControl from providers: the SharedPreferencesManager inherited
 * from BaseActivity, plus an IAPManager, a NotificationManager, a RemoteConfigManager and an
 * ABManager. The constructor and create only store the providers. injectMembers then calls get()
 * once on each provider and writes the results in that order through static setters. The inherited
 * field is handed to BaseActivity_MembersInjector.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities;

import com.brilara.theshowmathgoon.managers.ABManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.NotificationManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentsControl_MembersInjector implements MembersInjector<ParentsControl> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ABManager> abManagerProvider;

  public ParentsControl_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ABManager> abManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.abManagerProvider = abManagerProvider;
  }

  public static MembersInjector<ParentsControl> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ABManager> abManagerProvider) {
    return new ParentsControl_MembersInjector(sharedPreferencesManagerProvider, iapManagerProvider, notificationManagerProvider, remoteConfigManagerProvider, abManagerProvider);
  }

  @Override
  public void injectMembers(ParentsControl instance) {
    // The inherited field is written through the base class setter rather than a local one, the
    // same way InitialSetupActivity's injector handles it.
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // If any provider throws, the fields after it stay unset, so this order decides which fields a
    // failed injection leaves filled. For example, if the NotificationManager provider throws, the
    // first two fields are set and the last three are not.
    injectIapManager(instance, iapManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAbManager(instance, abManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly and can be called on its own without touching
   * the other fields.
   */
  public static void injectIapManager(ParentsControl instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectNotificationManager(ParentsControl instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectRemoteConfigManager(ParentsControl instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectAbManager(ParentsControl instance, ABManager abManager) {
    // There is no null check, so a provider that returns null leaves the field null.
    instance.abManager = abManager;
  }
}
