/*
 * Dagger module declaring the per-activity subcomponent that injects VideoListActivity; its
 * Factory creates that subcomponent for each activity instance, and the private constructor blocks
 * instantiation of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.video.list.VideoListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideVideoListActivity {
  private ActivityInjectionModule_ProvideVideoListActivity() {}

  @PerActivity
  @Subcomponent
  public interface VideoListActivitySubcomponent extends AndroidInjector<VideoListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoListActivity> {
    }
  }
}
