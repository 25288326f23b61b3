/*
 * Supplies the supported-widgets map by calling provideWidgetMap on LiveBlogDataModule.Companion
 * each time get runs. Preconditions.checkNotNullFromProvides throws a NullPointerException if that
 * call returns null, so a map handed out by this factory is never null.
 */
package com.drametor.sevens.liveblog.di;

import com.drametor.sevens.liveblog.WidgetInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.List;

@DaggerGenerated
public final class LiveBlogDataModule_Companion_ProvideSupportedWidgetsFactory implements Factory<HashMap<String, List<WidgetInformation>>> {
  @Override
  public HashMap<String, List<WidgetInformation>> get() {
    return provideSupportedWidgets();
  }

  public static HashMap<String, List<WidgetInformation>> provideSupportedWidgets(
      ) {
    return Preconditions.checkNotNullFromProvides(LiveBlogDataModule.Companion.provideWidgetMap());
  }

  private static final class InstanceHolder {
    static {
      new LiveBlogDataModule_Companion_ProvideSupportedWidgetsFactory();
    }
  }
}
