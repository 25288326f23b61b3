/*
 * Supplies a LinearLayoutManager by passing a Context from its provider to the static
 * TryTrackerModule.provideLinearLayoutManager, not a companion method. A null result is rejected
 * before it is returned.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker.di;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TryTrackerModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<Context> contextProvider;

  public TryTrackerModule_ProvideLinearLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Every call reads a fresh Context from the provider and invokes the module method again, with
    // no caching.
    return provideLinearLayoutManager(contextProvider.get());
  }

  public static TryTrackerModule_ProvideLinearLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new TryTrackerModule_ProvideLinearLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(Context context) {
    // Throws a NullPointerException if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(TryTrackerModule.provideLinearLayoutManager(context));
  }
}
