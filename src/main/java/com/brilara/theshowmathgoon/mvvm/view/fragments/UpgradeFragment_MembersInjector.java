/*
 * Sets the in-app-purchase, notification and remote-config manager fields on an existing
 * UpgradeFragment. The three providers are fixed at construction. Each injectMembers call asks
 * each one once through get(), in that order, and writes the results straight into the fragment.
 * The static setters let a caller assign one field from a value it already holds.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments;

import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.NotificationManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpgradeFragment_MembersInjector implements MembersInjector<UpgradeFragment> {
  private final Provider<IAPManager> iapManagerProvider;

  // This NotificationManager type is imported from the app's own managers package.
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public UpgradeFragment_MembersInjector(Provider<IAPManager> iapManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.iapManagerProvider = iapManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<UpgradeFragment> create(Provider<IAPManager> iapManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Does the same as the constructor, with the arguments in the same order.
    return new UpgradeFragment_MembersInjector(iapManagerProvider, notificationManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(UpgradeFragment instance) {
    // If a later get() throws, the fields assigned before it stay set and the rest stay unset.
    injectIapManager(instance, iapManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectIapManager(UpgradeFragment instance, IAPManager iapManager) {
    // Direct field write, so the fragment's field must not be private. A null value is stored
    // without any check.
    instance.iapManager = iapManager;
  }

  public static void injectNotificationManager(UpgradeFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectRemoteConfigManager(UpgradeFragment instance,
      RemoteConfigManager remoteConfigManager) {
    // A null instance throws NullPointerException. Calling this again overwrites the previous
    // value.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
