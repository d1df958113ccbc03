/*
 * Fills the two injected fields of a ShowProblemsForegroundService. injectMembers reads a
 * SharedPreferencesManager and a NotificationManager from the providers passed at construction. It
 * then writes each one into the service through the matching static helper. The helpers assign the
 * fields directly, so they can also be called on their own with instances already in hand, and
 * create only wraps the constructor.
 */
package com.brilara.theshowmathgoon.services;

import com.brilara.theshowmathgoon.managers.NotificationManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShowProblemsForegroundService_MembersInjector implements MembersInjector<ShowProblemsForegroundService> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ShowProblemsForegroundService_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<ShowProblemsForegroundService> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ShowProblemsForegroundService_MembersInjector(sharedPreferencesManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(ShowProblemsForegroundService instance) {
    // The fields are set on an existing service, so this must run before the service touches
    // either manager; every call reads from both providers again.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(ShowProblemsForegroundService instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // The field is written as given, so a null argument leaves it null.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNotificationManager(ShowProblemsForegroundService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
