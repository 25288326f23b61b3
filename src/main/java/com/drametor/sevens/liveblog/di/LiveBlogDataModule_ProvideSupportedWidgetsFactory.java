/*
 * Supplies the same map type by calling the static LiveBlogDataModule.provideWidgetMap on each get
 * instead of the Companion method. checkNotNullFromProvides rejects a null result with a
 * NullPointerException before it can reach any consumer.
 */
package com.drametor.sevens.liveblog.di;

import com.drametor.sevens.liveblog.WidgetInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.List;

@DaggerGenerated
public final class LiveBlogDataModule_ProvideSupportedWidgetsFactory implements Factory<HashMap<String, List<WidgetInformation>>> {
  @Override
  public HashMap<String, List<WidgetInformation>> get() {
    return provideSupportedWidgets();
  }

  public static HashMap<String, List<WidgetInformation>> provideSupportedWidgets(
      ) {
    return Preconditions.checkNotNullFromProvides(LiveBlogDataModule.provideWidgetMap());
  }

  private static final class InstanceHolder {
    static {
      new LiveBlogDataModule_ProvideSupportedWidgetsFactory();
    }
  }
}
