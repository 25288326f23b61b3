/*
 * Builds a ContentItemWidget on demand by taking a Context from the held provider and passing it
 * to MatchCentreModule.Companion.provideContentItemWidget, which returns the result.
 */
package com.drametor.sevens.matchcentre.di;

import android.content.Context;

import com.drametor.sevens.widget.cleanarch.ContentItemWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchCentreModule_Companion_ProvideContentItemWidgetFactory implements Factory<ContentItemWidget> {
  private Provider<Context> contextProvider;

  public MatchCentreModule_Companion_ProvideContentItemWidgetFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentItemWidget get() {
    // Nothing is cached here: every get() reads the context provider and calls the companion
    // method again.
    return provideContentItemWidget(contextProvider.get());
  }

  public static ContentItemWidget provideContentItemWidget(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null widget is never handed out.
    return Preconditions.checkNotNullFromProvides(MatchCentreModule.Companion.provideContentItemWidget(context));
  }
}
