/*
 * Dagger members injector that, on each injectMembers call, pulls a value from each of its two
 * providers and stores them in a VideoPlayerActivity. The Android injector goes into the
 * DaggerAppCompatActivity base class, and the contract presenter goes into the activity's
 * presenter field. Providers are resolved only at injection time, not when the injector is
 * created.
 */
package com.drametor.sevens.video.brightcove;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<VideoPlayerContract.Presenter> presenter;

  public VideoPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<VideoPlayerContract.Presenter> presenter) {
    this.androidInjector = androidInjector;
    this.presenter = presenter;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<VideoPlayerContract.Presenter> presenter) {
    return new VideoPlayerActivity_MembersInjector(androidInjector, presenter);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // The base class's Android injector is set before the activity's own presenter field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectPresenter(instance, presenter.get());
  }

  /**
   * Static so a component can inject just the presenter. The plain field write needs a non-private
   * field reachable from this package.
   */
  @InjectedFieldSignature("com.drametor.sevens.video.brightcove.VideoPlayerActivity.presenter")
  public static void injectPresenter(VideoPlayerActivity instance,
      VideoPlayerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
