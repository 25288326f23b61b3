/*
 * Supplies EventDateTimeMapper objects to Dagger through one stateless factory. Each get() builds
 * a new mapper with the no-argument constructor.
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
public final class EventDateTimeMapper_Factory implements Factory<EventDateTimeMapper> {
  @Override
  public EventDateTimeMapper get() {
    return newInstance();
  }

  public static EventDateTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventDateTimeMapper newInstance() {
    return new EventDateTimeMapper();
  }

  // The JVM initializes this holder class only on its first use in create(), so every caller of
  // create() receives the same lazily built factory.
  private static final class InstanceHolder {
    private static final EventDateTimeMapper_Factory INSTANCE = new EventDateTimeMapper_Factory();
  }
}
