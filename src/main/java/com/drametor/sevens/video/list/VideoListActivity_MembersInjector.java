/*
 * Dagger member injector for VideoListActivity. It is built with three providers, and
 * injectMembers takes one value from each and assigns the base activity's Android injector, then
 * the event mapper, then the presenter. The static inject methods write the activity's
 * package-visible fields directly. Both injected fields must be set before fetchPage or
 * onStandingsChanged use them.
 */
package com.drametor.sevens.video.list;

import com.pl.data.mappers.EventEntityMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  // Fields are read in injectMembers and are assigned in the constructor.
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // get() is called once per injectMembers call, so every activity instance receives whatever this
  // provider supplies at that moment.
  private Provider<VideoListPresenter> presenterProvider;

  private Provider<EventEntityMapper> eventEntityMapperProvider;

  public VideoListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoListPresenter> presenterProvider,
      Provider<EventEntityMapper> eventEntityMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.eventEntityMapperProvider = eventEntityMapperProvider;
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // The base class's androidInjector is set first, through the parent's injector, before this
    // class's own two fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEventEntityMapper(instance, eventEntityMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the fully qualified field this static setter writes.
  @InjectedFieldSignature("com.drametor.sevens.video.list.VideoListActivity.presenter")
  public static void injectPresenter(VideoListActivity instance, VideoListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.drametor.sevens.video.list.VideoListActivity.eventEntityMapper")
  public static void injectEventEntityMapper(VideoListActivity instance,
      EventEntityMapper eventEntityMapper) {
    instance.eventEntityMapper = eventEntityMapper;
  }
}
