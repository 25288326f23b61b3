/*
 * Declares a @PerFragment subcomponent for VideosFragment: dagger.android hands the fragment to
 * the Factory's create and calls inject on the injector it returns.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.video.list.VideosFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideVideosFragment {

  /**
   * Private, so the holder is never built from outside.
   */
  private FragmentInjectionModule_ProvideVideosFragment() {}

  @PerFragment
  @Subcomponent
  public interface VideosFragmentSubcomponent extends AndroidInjector<VideosFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideosFragment> {

    }

  }
}
