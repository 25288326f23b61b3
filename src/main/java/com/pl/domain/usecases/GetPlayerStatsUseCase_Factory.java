/*
 * Creates GetPlayerStatsUseCase objects from a Transformer of PlayerStatsRootEntity and a
 * PlayerStatsRepository. get() pulls the transformer first and the repository second from their
 * providers and forwards them to newInstance. create() builds the factory from the two providers
 * without resolving them.
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.PlayerStatsRootEntity;
import com.pl.domain.repositories.PlayerStatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPlayerStatsUseCase_Factory implements Factory<GetPlayerStatsUseCase> {
  /**
   * This binding is keyed on Transformer<PlayerStatsRootEntity>, so it must be provided for that
   * exact generic type.
   */
  private final Provider<Transformer<PlayerStatsRootEntity>> transformerProvider;

  private final Provider<PlayerStatsRepository> repositoryProvider;

  public GetPlayerStatsUseCase_Factory(
      Provider<Transformer<PlayerStatsRootEntity>> transformerProvider,
      Provider<PlayerStatsRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * There is no caching here, so every call builds a separate use case. Any reuse of one instance
   * depends on a scoped provider wrapped around this factory.
   */
  @Override
  public GetPlayerStatsUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetPlayerStatsUseCase_Factory create(
      Provider<Transformer<PlayerStatsRootEntity>> transformerProvider,
      Provider<PlayerStatsRepository> repositoryProvider) {
    return new GetPlayerStatsUseCase_Factory(transformerProvider, repositoryProvider);
  }

  public static GetPlayerStatsUseCase newInstance(
      Transformer<PlayerStatsRootEntity> transformer, PlayerStatsRepository repository) {
    return new GetPlayerStatsUseCase(transformer, repository);
  }
}
