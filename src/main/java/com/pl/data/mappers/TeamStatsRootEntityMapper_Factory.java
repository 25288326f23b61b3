/*
 * Builds TeamStatsRootEntityMapper objects for Dagger on top of TeamStatEntityMapper, mirroring
 * how the player-stats root mapper wraps the player-stat mapper. create() stores a provider of the
 * inner mapper, and each get() pulls one and passes it to newInstance().
 */
package com.pl.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamStatsRootEntityMapper_Factory implements Factory<TeamStatsRootEntityMapper> {
  private final Provider<TeamStatEntityMapper> teamStatEntityMapperProvider;

  public TeamStatsRootEntityMapper_Factory(
      Provider<TeamStatEntityMapper> teamStatEntityMapperProvider) {
    this.teamStatEntityMapperProvider = teamStatEntityMapperProvider;
  }

  @Override
  public TeamStatsRootEntityMapper get() {
    // A new root mapper is constructed on every call. Whether the team-stat mapper is shared
    // depends on how the provider is bound.
    return newInstance(teamStatEntityMapperProvider.get());
  }

  public static TeamStatsRootEntityMapper_Factory create(
      Provider<TeamStatEntityMapper> teamStatEntityMapperProvider) {
    return new TeamStatsRootEntityMapper_Factory(teamStatEntityMapperProvider);
  }

  public static TeamStatsRootEntityMapper newInstance(TeamStatEntityMapper teamStatEntityMapper) {
    return new TeamStatsRootEntityMapper(teamStatEntityMapper);
  }
}
