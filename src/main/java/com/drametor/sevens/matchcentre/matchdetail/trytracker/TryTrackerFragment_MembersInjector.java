/*
 * Fills a TryTrackerFragment's members from five providers: the inherited Android injector, then
 * the TryTrackerContract.Presenter, a TryTrackerAdapter, a LinearLayoutManager and a
 * TryTrackerDecoration. injectMembers reads each provider once per call and hands the value to a
 * static helper that assigns the matching field. The helpers are public and static, so any one
 * field can also be set on its own without the others.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drametor.sevens.matchcentre.matchdetail.trytracker.list.TryTrackerAdapter;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.list.TryTrackerDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TryTrackerFragment_MembersInjector implements MembersInjector<TryTrackerFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<TryTrackerContract.Presenter> presenterProvider;

  private Provider<TryTrackerAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<TryTrackerDecoration> decorationProvider;

  public TryTrackerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TryTrackerContract.Presenter> presenterProvider,
      Provider<TryTrackerAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<TryTrackerDecoration> decorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
  }

  @Override
  public void injectMembers(TryTrackerFragment instance) {
    // Superclass member first: DaggerFragment's androidInjector field is set before any of the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The four own fields follow in the same order as the constructor parameters. Each provider is
    // read exactly once for this instance, so a second injectMembers call reads them all again and
    // overwrites every field.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDecoration(instance, decorationProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment.presenter")
  public static void injectPresenter(TryTrackerFragment instance,
      TryTrackerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment.adapter")
  public static void injectAdapter(TryTrackerFragment instance, TryTrackerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment.layoutManager")
  public static void injectLayoutManager(TryTrackerFragment instance,
      LinearLayoutManager layoutManager) {
    // Like the other helpers, this writes straight to the instance, so layoutManager and its
    // sibling fields must be reachable from this package rather than private.
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment.decoration")
  public static void injectDecoration(TryTrackerFragment instance,
      TryTrackerDecoration decoration) {
    instance.decoration = decoration;
  }
}
