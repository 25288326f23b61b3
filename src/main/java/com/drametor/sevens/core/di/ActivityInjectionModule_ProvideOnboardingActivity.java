/*
 * Dagger module declaring the activity-scoped subcomponent that injects OnboardingActivity; the
 * nested Factory builds that subcomponent for each activity instance, and the private constructor
 * keeps the module from being instantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.onboarding.OnboardingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideOnboardingActivity {
  private ActivityInjectionModule_ProvideOnboardingActivity() {}

  @PerActivity
  @Subcomponent
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
    }
  }
}
