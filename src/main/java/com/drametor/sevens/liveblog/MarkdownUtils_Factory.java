/*
 * Builds a new MarkdownUtils on each get call from the map of supported widgets, a HashMap from
 * String keys to lists of WidgetInformation. The map is fetched from its provider only inside get,
 * and newInstance hands it straight to the MarkdownUtils constructor.
 */
package com.drametor.sevens.liveblog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class MarkdownUtils_Factory implements Factory<MarkdownUtils> {
  private final Provider<HashMap<String, List<WidgetInformation>>> supportedWidgetsProvider;

  public MarkdownUtils_Factory(
      Provider<HashMap<String, List<WidgetInformation>>> supportedWidgetsProvider) {
    this.supportedWidgetsProvider = supportedWidgetsProvider;
  }

  public static MarkdownUtils_Factory create(
      Provider<HashMap<String, List<WidgetInformation>>> supportedWidgetsProvider) {
    return new MarkdownUtils_Factory(supportedWidgetsProvider);
  }

  @Override
  public MarkdownUtils get() {
    return newInstance(supportedWidgetsProvider.get());
  }

  public static MarkdownUtils newInstance(
      HashMap<String, List<WidgetInformation>> supportedWidgets) {
    return new MarkdownUtils(supportedWidgets);
  }
}
