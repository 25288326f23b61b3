/*
 * Supplies MatchStatusEntityMapper objects to Dagger through one stateless factory. Each get()
 * returns a new mapper built with the no-argument constructor.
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
public final class MatchStatusEntityMapper_Factory implements Factory<MatchStatusEntityMapper> {
  @Override
  public MatchStatusEntityMapper get() {
    return newInstance();
  }

  public static MatchStatusEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchStatusEntityMapper newInstance() {
    return new MatchStatusEntityMapper();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the one shared
  // factory is built lazily.
  private static final class InstanceHolder {
    private static final MatchStatusEntityMapper_Factory INSTANCE = new MatchStatusEntityMapper_Factory();
  }
}
