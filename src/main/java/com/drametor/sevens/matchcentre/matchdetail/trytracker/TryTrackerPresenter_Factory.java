/*
 * Builds TryTrackerPresenter objects from a TryTrackerContract.View provider and an ApiService
 * provider. get() resolves both and passes them through newInstance to the presenter's
 * constructor.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker;

import com.pl.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TryTrackerPresenter_Factory implements Factory<TryTrackerPresenter> {
  private final Provider<TryTrackerContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public TryTrackerPresenter_Factory(Provider<TryTrackerContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TryTrackerPresenter get() {
    // The view is read before the ApiService. Every call yields a newly constructed presenter
    // because the factory keeps none.
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  public static TryTrackerPresenter_Factory create(
      Provider<TryTrackerContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    // Stores the providers without reading them; they are first used in get().
    return new TryTrackerPresenter_Factory(viewProvider, apiServiceProvider);
  }

  public static TryTrackerPresenter newInstance(TryTrackerContract.View view,
      ApiService apiService) {
    return new TryTrackerPresenter(view, apiService);
  }
}
