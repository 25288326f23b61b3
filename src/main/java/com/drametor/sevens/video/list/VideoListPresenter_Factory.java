/*
 * Dagger factory for VideoListPresenter. It holds providers for the view and the ApiService, and
 * get() takes one value from each and passes them to newInstance, which calls the presenter's
 * constructor. create wraps the providers without resolving them.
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
public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  // Read in get and assigned in the constructor.
  private Provider<VideoListContract.View> viewProvider;

  private Provider<ApiService> apiServiceProvider;

  public VideoListPresenter_Factory(Provider<VideoListContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VideoListPresenter get() {
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  // Stores the providers only; they are not queried until get() is called.
  public static VideoListPresenter_Factory create(Provider<VideoListContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new VideoListPresenter_Factory(viewProvider, apiServiceProvider);
  }

  // Builds a presenter from values already resolved, without going through any provider.
  public static VideoListPresenter newInstance(VideoListContract.View view, ApiService apiService) {
    return new VideoListPresenter(view, apiService);
  }
}
