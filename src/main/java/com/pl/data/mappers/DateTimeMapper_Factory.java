/*
 * Supplies DateTimeMapper objects to Dagger through one stateless factory. Every get() builds a
 * new mapper with its no-argument constructor.
 */
package com.pl.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DateTimeMapper_Factory implements Factory<DateTimeMapper> {
  @Override
  public DateTimeMapper get() {
    return newInstance();
  }

  public static DateTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeMapper newInstance() {
    return new DateTimeMapper();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
  // is made lazily and only once.
  private static final class InstanceHolder {
    private static final DateTimeMapper_Factory INSTANCE = new DateTimeMapper_Factory();
  }
}
