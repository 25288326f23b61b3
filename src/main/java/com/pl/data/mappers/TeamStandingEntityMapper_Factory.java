/*
 * Supplies TeamStandingEntityMapper objects to Dagger through one stateless factory. Each get()
 * builds a new mapper with the no-argument constructor.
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
public final class TeamStandingEntityMapper_Factory implements Factory<TeamStandingEntityMapper> {
  @Override
  public TeamStandingEntityMapper get() {
    return newInstance();
  }

  public static TeamStandingEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamStandingEntityMapper newInstance() {
    return new TeamStandingEntityMapper();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so every caller gets
  // the same lazily built factory.
  private static final class InstanceHolder {
    private static final TeamStandingEntityMapper_Factory INSTANCE = new TeamStandingEntityMapper_Factory();
  }
}
