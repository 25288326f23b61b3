/*
 * Supplies OnboardingRepositoryImpl objects whose only dependency is Android SharedPreferences.
 * get() reads the preferences from the stored provider and passes them to newInstance, which
 * constructs the repository.
 */
package com.pl.data.repositories;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  /**
   * The preferences come from whatever binding the graph has for SharedPreferences. This factory
   * chooses no file or mode.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public OnboardingRepositoryImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new OnboardingRepositoryImpl_Factory(prefsProvider);
  }

  public static OnboardingRepositoryImpl newInstance(SharedPreferences prefs) {
    return new OnboardingRepositoryImpl(prefs);
  }
}
