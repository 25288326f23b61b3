/*
 * Supplies a HorizontalVideosWidget from a Context and a HorizontalVideosAdapter taken from two
 * providers. Both are passed to the static MatchCentreModule.provideHorizontalVideosWidget, and
 * its result is checked for null.
 */
package com.drametor.sevens.matchcentre.di;

import android.content.Context;

import com.drametor.sevens.widget.cleanarch.HorizontalVideosAdapter;
import com.drametor.sevens.widget.cleanarch.HorizontalVideosWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchCentreModule_ProvideHorizontalVideosWidgetFactory implements Factory<HorizontalVideosWidget> {
  private Provider<Context> contextProvider;

  private Provider<HorizontalVideosAdapter> adapterProvider;

  public MatchCentreModule_ProvideHorizontalVideosWidgetFactory(
      Provider<Context> contextProvider,
      Provider<HorizontalVideosAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HorizontalVideosWidget get() {
    // Context is read before the adapter, in parameter order. Both providers are read again on
    // every call, because the factory holds no widget between calls.
    return provideHorizontalVideosWidget(contextProvider.get(), adapterProvider.get());
  }

  public static HorizontalVideosWidget provideHorizontalVideosWidget(Context context,
      HorizontalVideosAdapter adapter) {
    // A null from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(MatchCentreModule.provideHorizontalVideosWidget(context, adapter));
  }
}
