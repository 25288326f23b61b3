package com.drametor.sevens.liveblog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new adapter around the current markdown utils value.
 */
@DaggerGenerated
public final class MarkdownAdapter_Factory implements Factory<MarkdownAdapter> {
  private Provider<MarkdownUtils> markdownUtilsProvider;

  @Override
  public MarkdownAdapter get() {
    return newInstance(markdownUtilsProvider.get());
  }

  public static MarkdownAdapter newInstance(MarkdownUtils markdownUtils) {
    return new MarkdownAdapter(markdownUtils);
  }
}
