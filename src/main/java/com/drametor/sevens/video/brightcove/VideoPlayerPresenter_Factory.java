/*
 * Dagger factory that builds a VideoPlayerPresenter around a view taken from its provider. Each
 * get call resolves the provider again and returns a new presenter.
 */
package com.drametor.sevens.video.brightcove;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<VideoPlayerContract.View> viewProvider;

  public VideoPlayerPresenter_Factory(Provider<VideoPlayerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    return newInstance(viewProvider.get());
  }

  /**
   * Only wraps the provider, and nothing is resolved until get is called.
   */
  public static VideoPlayerPresenter_Factory create(
      Provider<VideoPlayerContract.View> viewProvider) {
    return new VideoPlayerPresenter_Factory(viewProvider);
  }

  /**
   * Lets callers that already hold a view construct the presenter without a provider.
   */
  public static VideoPlayerPresenter newInstance(VideoPlayerContract.View view) {
    return new VideoPlayerPresenter(view);
  }
}
