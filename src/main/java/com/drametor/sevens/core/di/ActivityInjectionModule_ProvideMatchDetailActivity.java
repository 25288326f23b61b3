/*
 * Dagger module declaring the activity-scoped subcomponent that injects MatchDetailActivity; the
 * nested Factory creates that subcomponent for each activity instance, and the private constructor
 * keeps the module itself from being instantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideMatchDetailActivity {
  private ActivityInjectionModule_ProvideMatchDetailActivity() {}

  @PerActivity
  @Subcomponent
  public interface MatchDetailActivitySubcomponent extends AndroidInjector<MatchDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchDetailActivity> {
    }
  }
}
