/*
 * Dagger module declaring the activity-scoped subcomponent that injects MatchCentreActivity; its
 * Factory builds that subcomponent for the given activity instance, and the private constructor
 * blocks instantiation of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.matchcentre.MatchCentreActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideMatchCentreActivity {
  private ActivityInjectionModule_ProvideMatchCentreActivity() {}

  @PerActivity
  @Subcomponent
  public interface MatchCentreActivitySubcomponent extends AndroidInjector<MatchCentreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchCentreActivity> {
    }
  }
}
