/*
 * Supplies TeamStatEntityMapper objects to Dagger through one stateless factory. This mapper is
 * the dependency of TeamStatsRootEntityMapper, and every get() builds a new one.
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
public final class TeamStatEntityMapper_Factory implements Factory<TeamStatEntityMapper> {
  @Override
  public TeamStatEntityMapper get() {
    return newInstance();
  }

  public static TeamStatEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamStatEntityMapper newInstance() {
    return new TeamStatEntityMapper();
  }

  // The JVM initializes this holder on the first create() call, so the single factory is made
  // lazily and then reused.
  private static final class InstanceHolder {
    private static final TeamStatEntityMapper_Factory INSTANCE = new TeamStatEntityMapper_Factory();
  }
}
