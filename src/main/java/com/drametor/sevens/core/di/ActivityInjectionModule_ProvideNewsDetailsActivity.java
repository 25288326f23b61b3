/*
 * Dagger module declaring the activity-scoped subcomponent that injects NewsDetailsActivity; its
 * Factory creates that subcomponent for the given activity instance, while the private constructor
 * prevents instances of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.news.details.NewsDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideNewsDetailsActivity {
  private ActivityInjectionModule_ProvideNewsDetailsActivity() {}

  @PerActivity
  @Subcomponent
  public interface NewsDetailsActivitySubcomponent extends AndroidInjector<NewsDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsDetailsActivity> {
    }
  }
}
