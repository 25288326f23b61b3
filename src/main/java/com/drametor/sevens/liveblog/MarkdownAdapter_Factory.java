/*
 * Builds a new MarkdownAdapter on each get call and passes it the MarkdownUtils taken from the
 * stored provider at that moment; create only stores the provider, and newInstance calls the
 * constructor directly.
 */
package com.drametor.sevens.liveblog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarkdownAdapter_Factory implements Factory<MarkdownAdapter> {
  private final Provider<MarkdownUtils> markdownUtilsProvider;

  public MarkdownAdapter_Factory(Provider<MarkdownUtils> markdownUtilsProvider) {
    this.markdownUtilsProvider = markdownUtilsProvider;
  }

  @Override
  public MarkdownAdapter get() {
    return newInstance(markdownUtilsProvider.get());
  }

  public static MarkdownAdapter_Factory create(Provider<MarkdownUtils> markdownUtilsProvider) {
    return new MarkdownAdapter_Factory(markdownUtilsProvider);
  }

  public static MarkdownAdapter newInstance(MarkdownUtils markdownUtils) {
    return new MarkdownAdapter(markdownUtils);
  }
}
