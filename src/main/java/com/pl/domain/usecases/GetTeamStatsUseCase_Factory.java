/*
 * Creates GetTeamStatsUseCase objects from a Transformer of TeamStatsRootEntity and a
 * TeamStatsRepository. get() obtains the transformer first and the repository second from their
 * providers, then passes them to newInstance, which calls the constructor. create() stores the
 * providers without resolving them.
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.TeamStatsRootEntity;
import com.pl.domain.repositories.TeamStatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTeamStatsUseCase_Factory implements Factory<GetTeamStatsUseCase> {
  /**
   * This provider and the repository provider are held for the factory's lifetime and are read
   * each time get() runs.
   */
  private final Provider<Transformer<TeamStatsRootEntity>> transformerProvider;

  private final Provider<TeamStatsRepository> repositoryProvider;

  public GetTeamStatsUseCase_Factory(Provider<Transformer<TeamStatsRootEntity>> transformerProvider,
      Provider<TeamStatsRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call returns a new use case built from whatever the two providers supply at that moment.
   */
  @Override
  public GetTeamStatsUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetTeamStatsUseCase_Factory create(
      Provider<Transformer<TeamStatsRootEntity>> transformerProvider,
      Provider<TeamStatsRepository> repositoryProvider) {
    return new GetTeamStatsUseCase_Factory(transformerProvider, repositoryProvider);
  }

  public static GetTeamStatsUseCase newInstance(Transformer<TeamStatsRootEntity> transformer,
      TeamStatsRepository repository) {
    return new GetTeamStatsUseCase(transformer, repository);
  }
}
