/*
 * Injects four dependencies into a MathSettingsFragment: sharedPreferencesManager, iapManager,
 * remoteConfigManager and abManager. Each one comes from a Provider that is fixed at construction.
 * injectMembers runs the four providers in declaration order and passes each result to a static
 * setter that writes the matching fragment field. The setters are public, so a caller can assign
 * any single field alone, for instance with a substitute instance, without touching the others.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch;

import com.brilara.theshowmathgoon.managers.ABManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MathSettingsFragment_MembersInjector implements MembersInjector<MathSettingsFragment> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ABManager> abManagerProvider;

  /**
   * The four providers must be passed in this order. Because all four are Provider types, a
   * swapped pair of different types fails to compile, but the call still has to list them in
   * sequence.
   */
  public MathSettingsFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ABManager> abManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.abManagerProvider = abManagerProvider;
  }

  public static MembersInjector<MathSettingsFragment> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ABManager> abManagerProvider) {
    return new MathSettingsFragment_MembersInjector(sharedPreferencesManagerProvider, iapManagerProvider, remoteConfigManagerProvider, abManagerProvider);
  }

  @Override
  public void injectMembers(MathSettingsFragment instance) {
    // Four separate get calls run on each injection. If the third one throws,
    // sharedPreferencesManager and iapManager are already assigned, while remoteConfigManager and
    // abManager keep their previous values.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAbManager(instance, abManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(MathSettingsFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectIapManager(MathSettingsFragment instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectRemoteConfigManager(MathSettingsFragment instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  /**
   * This setter is last in injectMembers, so abManager is the final field written; code that reads
   * the other fields during injection sees them already set.
   */
  public static void injectAbManager(MathSettingsFragment instance, ABManager abManager) {
    instance.abManager = abManager;
  }
}
