/*
 * Supplies PlayerStatEntityMapper objects to Dagger through one stateless factory. This mapper is
 * the sole dependency of PlayerStatsRootEntityMapper, and every get() builds a new one.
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
public final class PlayerStatEntityMapper_Factory implements Factory<PlayerStatEntityMapper> {
  @Override
  public PlayerStatEntityMapper get() {
    return newInstance();
  }

  public static PlayerStatEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerStatEntityMapper newInstance() {
    return new PlayerStatEntityMapper();
  }

  // The JVM initializes this holder on the first create() call, so the single factory is made
  // lazily and then reused.
  private static final class InstanceHolder {
    private static final PlayerStatEntityMapper_Factory INSTANCE = new PlayerStatEntityMapper_Factory();
  }
}
