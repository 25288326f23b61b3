/*
 * Supplies a ContentItemWidget by taking a Context from its provider and calling the static
 * MatchCentreModule.provideContentItemWidget directly, not a companion method.
 */
package com.drametor.sevens.matchcentre.di;

import android.content.Context;

import com.drametor.sevens.widget.cleanarch.ContentItemWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchCentreModule_ProvideContentItemWidgetFactory implements Factory<ContentItemWidget> {
  private Provider<Context> contextProvider;

  public MatchCentreModule_ProvideContentItemWidgetFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentItemWidget get() {
    // Nothing is stored: every get() fetches a Context and calls the module method anew.
    return provideContentItemWidget(contextProvider.get());
  }

  public static ContentItemWidget provideContentItemWidget(Context context) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(MatchCentreModule.provideContentItemWidget(context));
  }
}
