/*
 * Dagger factory for VideosPresenter. get() takes a view and an ApiService from its providers and
 * passes them to newInstance, which calls the presenter's constructor.
 */
package com.drametor.sevens.video.list;

import com.pl.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideosPresenter_Factory implements Factory<VideosPresenter> {
  // Both providers are set in the constructor and queried on every call to get().
  private Provider<VideosContract.View> viewProvider;

  private Provider<ApiService> apiServiceProvider;

  public VideosPresenter_Factory(Provider<VideosContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VideosPresenter get() {
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  public static VideosPresenter newInstance(VideosContract.View view, ApiService apiService) {
    return new VideosPresenter(view, apiService);
  }
}
