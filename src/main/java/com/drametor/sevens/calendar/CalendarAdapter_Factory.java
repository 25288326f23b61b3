/*
 * Dagger factory that hands out a new CalendarAdapter on every get() call, since the adapter is
 * built with no dependencies.
 */
package com.drametor.sevens.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CalendarAdapter_Factory implements Factory<CalendarAdapter> {
  @Override
  public CalendarAdapter get() {
    return newInstance();
  }

  public static CalendarAdapter newInstance() {
    return new CalendarAdapter();
  }

  private static final class InstanceHolder {
    static {
      new CalendarAdapter_Factory();
    }
  }
}
