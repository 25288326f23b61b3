/*
 * Dagger factory that makes a new HomeStatsWidget on every get call. The factory object itself is
 * shared through a holder class.
 */
package com.drametor.sevens.stats.corewidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeStatsWidget_Factory implements Factory<HomeStatsWidget> {
  @Override
  public HomeStatsWidget get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory, which is created lazily when InstanceHolder is first loaded.
   * Class initialization makes that creation thread-safe.
   */
  public static HomeStatsWidget_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HomeStatsWidget newInstance() {
    return new HomeStatsWidget();
  }

  private static final class InstanceHolder {
    private static final HomeStatsWidget_Factory INSTANCE = new HomeStatsWidget_Factory();

    static HomeStatsWidget_Factory getInstance() {
      return INSTANCE;
    }
  }
}
