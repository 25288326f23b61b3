/*
 * Dagger module declaring the activity-scoped subcomponent that injects the Brightcove
 * VideoPlayerActivity; its Factory creates that subcomponent for each activity instance, and the
 * private constructor keeps the module from being instantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.video.brightcove.VideoPlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideVideoPlayerActivity {
  private ActivityInjectionModule_ProvideVideoPlayerActivity() {}

  @PerActivity
  @Subcomponent
  public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {
    }
  }
}
