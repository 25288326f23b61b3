/*
 * Builds GetTeamStandingsUseCase objects from a Transformer over a Collection of
 * TeamStandingEntity and a TeamStandingsRepository. get() resolves the transformer and then the
 * repository from their providers and passes both to newInstance in the constructor's order.
 * create() captures the providers, and resolving them waits until get().
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.TeamStandingEntity;
import com.pl.domain.repositories.TeamStandingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTeamStandingsUseCase_Factory implements Factory<GetTeamStandingsUseCase> {
  /**
   * Dagger needs a binding for exactly Transformer<Collection<TeamStandingEntity>>. A transformer
   * over a single standing would have a different key.
   */
  private final Provider<Transformer<Collection<TeamStandingEntity>>> transformerProvider;

  private final Provider<TeamStandingsRepository> repositoryProvider;

  public GetTeamStandingsUseCase_Factory(
      Provider<Transformer<Collection<TeamStandingEntity>>> transformerProvider,
      Provider<TeamStandingsRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are consulted again on each call, so a new use case and new dependency lookups
   * happen every time.
   */
  @Override
  public GetTeamStandingsUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetTeamStandingsUseCase_Factory create(
      Provider<Transformer<Collection<TeamStandingEntity>>> transformerProvider,
      Provider<TeamStandingsRepository> repositoryProvider) {
    return new GetTeamStandingsUseCase_Factory(transformerProvider, repositoryProvider);
  }

  public static GetTeamStandingsUseCase newInstance(
      Transformer<Collection<TeamStandingEntity>> transformer,
      TeamStandingsRepository repository) {
    return new GetTeamStandingsUseCase(transformer, repository);
  }
}
