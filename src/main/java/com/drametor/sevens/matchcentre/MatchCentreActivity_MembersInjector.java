/*
 * Fills the injectable fields of a MatchCentreActivity from three providers. The constructor
 * stores the providers, and each injectMembers call pulls one value from each provider and hands
 * it to a setter. The android injector goes through the superclass's injector, while the presenter
 * and scroll listener are written straight into the activity's fields. The static setters can also
 * be called alone to set a single field without providers.
 */
package com.drametor.sevens.matchcentre;

import com.drametor.sevens.core.InfiniteScrollListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchCentreActivity_MembersInjector implements MembersInjector<MatchCentreActivity> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<MatchCentreContract.Presenter> presenterProvider;

  private Provider<InfiniteScrollListener> infiniteScrollListenerProvider;

  public MatchCentreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MatchCentreContract.Presenter> presenterProvider,
      Provider<InfiniteScrollListener> infiniteScrollListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.infiniteScrollListenerProvider = infiniteScrollListenerProvider;
  }

  @Override
  public void injectMembers(MatchCentreActivity instance) {
    // The android injector is set first, through the superclass's own injector, before the
    // activity's own two fields are filled.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    com.drametor.sevens.matchcentre.MatchCentreActivity_MembersInjector.injectInfiniteScrollListener(instance, infiniteScrollListenerProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.MatchCentreActivity.presenter")
  public static void injectPresenter(MatchCentreActivity instance, MatchCentreContract.Presenter presenter) {
    // A plain field write, so the presenter field must stay visible to this package; the
    // annotation above names the exact field this sets.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.MatchCentreActivity.scrollListener")
  public static void injectInfiniteScrollListener(MatchCentreActivity instance, InfiniteScrollListener infiniteScrollListener) {
    instance.scrollListener = infiniteScrollListener;
  }
}
