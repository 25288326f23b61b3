/*
 * Dagger member injector for VideosFragment. It stores two providers, and injectMembers takes one
 * value from each, setting the base fragment's Android injector first and then the presenter.
 * injectPresenter writes the fragment's package-visible presenter field directly.
 */
package com.drametor.sevens.video.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  // Read in injectMembers and assigned in the constructor.
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Queried once per injectMembers call, so each fragment instance gets the value the provider
  // returns at that time.
  private Provider<VideosPresenter> presenterProvider;

  public VideosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideosPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // The parent DaggerFragment's injector is filled in first, before this fragment's presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.video.list.VideosFragment.presenter")
  public static void injectPresenter(VideosFragment instance, VideosPresenter presenter) {
    instance.presenter = presenter;
  }
}
