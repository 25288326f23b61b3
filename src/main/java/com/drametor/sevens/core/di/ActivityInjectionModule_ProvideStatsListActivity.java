/*
 * Dagger module declaring the per-activity subcomponent that injects StatsListActivity; its
 * Factory creates that subcomponent for each activity instance, and the private constructor keeps
 * the module uninstantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.stats.StatsListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideStatsListActivity {
  private ActivityInjectionModule_ProvideStatsListActivity() {}

  @PerActivity
  @Subcomponent
  public interface StatsListActivitySubcomponent extends AndroidInjector<StatsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatsListActivity> {
    }
  }
}
