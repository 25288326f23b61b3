/*
 * Builds GetMatchUseCase objects from a Transformer of MatchEntity and a MatchesRepository. get()
 * resolves both providers, transformer first and repository second, and forwards them to
 * newInstance, which calls the constructor in that same argument order. create() wraps the two
 * providers without resolving them.
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.MatchEntity;
import com.pl.domain.repositories.MatchesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetMatchUseCase_Factory implements Factory<GetMatchUseCase> {
  /**
   * This binding is keyed on Transformer<MatchEntity> and is separate from the collection
   * transformer used by the matches-list use case.
   */
  private final Provider<Transformer<MatchEntity>> transformerProvider;

  private final Provider<MatchesRepository> repositoryProvider;

  public GetMatchUseCase_Factory(Provider<Transformer<MatchEntity>> transformerProvider,
      Provider<MatchesRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is returned on every call because this factory holds no cached instance.
   */
  @Override
  public GetMatchUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetMatchUseCase_Factory create(
      Provider<Transformer<MatchEntity>> transformerProvider,
      Provider<MatchesRepository> repositoryProvider) {
    return new GetMatchUseCase_Factory(transformerProvider, repositoryProvider);
  }

  public static GetMatchUseCase newInstance(Transformer<MatchEntity> transformer,
      MatchesRepository repository) {
    return new GetMatchUseCase(transformer, repository);
  }
}
