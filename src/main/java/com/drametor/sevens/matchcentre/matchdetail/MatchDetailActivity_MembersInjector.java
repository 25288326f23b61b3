/*
 * Fills a MatchDetailActivity's injected fields from two providers: the inherited Android
 * injector, set through the DaggerAppCompatActivity helper, and the activity's
 * MatchDetailContract.Presenter. The public static injectPresenter can also be called on its own
 * to set only the presenter.
 */
package com.drametor.sevens.matchcentre.matchdetail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchDetailActivity_MembersInjector implements MembersInjector<MatchDetailActivity> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<MatchDetailContract.Presenter> presenterProvider;

  public MatchDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MatchDetailContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MatchDetailActivity instance) {
    // The inherited androidInjector field is filled before the activity's own presenter field, so
    // superclass members are in place first. Each provider is read once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity.presenter")
  public static void injectPresenter(MatchDetailActivity instance,
      MatchDetailContract.Presenter presenter) {
    // The field is assigned directly, so presenter cannot be private in MatchDetailActivity.
    instance.presenter = presenter;
  }
}
