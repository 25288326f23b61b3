/*
 * Dagger module declaring the per-activity subcomponent that injects NewsListActivity; its Factory
 * creates that subcomponent for each activity instance, and the private constructor prevents
 * instantiation of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.news.NewsListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideNewsListActivity {
  private ActivityInjectionModule_ProvideNewsListActivity() {}

  @PerActivity
  @Subcomponent
  public interface NewsListActivitySubcomponent extends AndroidInjector<NewsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsListActivity> {
    }
  }
}
