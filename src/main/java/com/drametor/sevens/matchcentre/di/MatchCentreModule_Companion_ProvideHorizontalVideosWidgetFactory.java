/*
 * Supplies a HorizontalVideosWidget by pulling a Context and a HorizontalVideosAdapter from its
 * two providers and passing both to MatchCentreModule.Companion.provideHorizontalVideosWidget. The
 * widget that method returns is checked for null before get() hands it back.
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
public final class MatchCentreModule_Companion_ProvideHorizontalVideosWidgetFactory implements Factory<HorizontalVideosWidget> {
  private Provider<Context> contextProvider;

  private Provider<HorizontalVideosAdapter> adapterProvider;

  public MatchCentreModule_Companion_ProvideHorizontalVideosWidgetFactory(
      Provider<Context> contextProvider,
      Provider<HorizontalVideosAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HorizontalVideosWidget get() {
    // The providers are read in parameter order, context first and then adapter. Both are read
    // again on each get(), and the companion method is called again, since the factory keeps no
    // result.
    return provideHorizontalVideosWidget(contextProvider.get(), adapterProvider.get());
  }

  public static HorizontalVideosWidget provideHorizontalVideosWidget(Context context,
      HorizontalVideosAdapter adapter) {
    // A null return from the companion method becomes a NullPointerException here instead of being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(MatchCentreModule.Companion.provideHorizontalVideosWidget(context, adapter));
  }
}
