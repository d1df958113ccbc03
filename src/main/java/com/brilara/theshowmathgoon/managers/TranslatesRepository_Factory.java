/*
 * Supplies TranslatesRepository instances for Dagger: get() reads the Application from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.brilara.theshowmathgoon.managers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslatesRepository_Factory implements Factory<TranslatesRepository> {
  private final Provider<Application> applicationProvider;

  public TranslatesRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TranslatesRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static TranslatesRepository_Factory create(Provider<Application> applicationProvider) {
    return new TranslatesRepository_Factory(applicationProvider);
  }

  /**
   * Static, so a caller that already holds an Application can build the repository without a
   * Provider.
   */
  public static TranslatesRepository newInstance(Application application) {
    return new TranslatesRepository(application);
  }
}
