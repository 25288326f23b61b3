/*
 * Injects a MatchInfoFragment's members: the Android injector field inherited through
 * DaggerFragment and the fragment's ApiService. injectMembers reads one value from each provider
 * and assigns them in that order. The static create() builds the injector from the same two
 * providers.
 */
package com.drametor.sevens.matchcentre.matchdetail.matchinfo;

import com.pl.data.network.ApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchInfoFragment_MembersInjector implements MembersInjector<MatchInfoFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<ApiService> apiServiceProvider;

  public MatchInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MatchInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    // Holds the providers only; they are first read when injectMembers runs.
    return new MatchInfoFragment_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MatchInfoFragment instance) {
    // The inherited androidInjector is set through DaggerFragment's helper before the fragment's
    // own apiService field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchdetail.matchinfo.MatchInfoFragment.apiService")
  public static void injectApiService(MatchInfoFragment instance, ApiService apiService) {
    // Assigns the field directly, so apiService must be visible from this package and cannot be
    // private.
    instance.apiService = apiService;
  }
}
