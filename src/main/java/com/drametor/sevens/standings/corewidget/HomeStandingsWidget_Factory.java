/*
 * Dagger factory with no dependencies to supply: each get call builds and returns a fresh
 * HomeStandingsWidget, with no scoping or caching.
 */
package com.drametor.sevens.standings.corewidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeStandingsWidget_Factory implements Factory<HomeStandingsWidget> {
  @Override
  public HomeStandingsWidget get() {
    return newInstance();
  }

  public static HomeStandingsWidget newInstance() {
    return new HomeStandingsWidget();
  }

  private static final class InstanceHolder {
    private static final HomeStandingsWidget_Factory INSTANCE = new HomeStandingsWidget_Factory();
  }
}
