/*
 * Supplies a LinearLayoutManager by taking a Context from its provider and calling
 * TryTrackerModule.Companion.provideLinearLayoutManager, then rejecting a null result. create() is
 * a static shortcut for the constructor.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker.di;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TryTrackerModule_Companion_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<Context> contextProvider;

  public TryTrackerModule_Companion_ProvideLinearLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TryTrackerModule_Companion_ProvideLinearLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new TryTrackerModule_Companion_ProvideLinearLayoutManagerFactory(contextProvider);
  }

  @Override
  public LinearLayoutManager get() {
    // Each get() reads the context provider and calls the companion method again; no manager is
    // cached here.
    return provideLinearLayoutManager(contextProvider.get());
  }

  public static LinearLayoutManager provideLinearLayoutManager(Context context) {
    // A null return from the companion method raises a NullPointerException instead of being
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(TryTrackerModule.Companion.provideLinearLayoutManager(context));
  }
}
