/*
 * Creates GetMatchesUseCase objects from a Transformer over a Collection of MatchEntity and a
 * MatchesRepository. get() obtains the transformer and then the repository from their providers
 * and passes both to newInstance. create() stores the providers and defers resolving them until
 * get().
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.MatchEntity;
import com.pl.domain.repositories.MatchesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

@DaggerGenerated
public final class GetMatchesUseCase_Factory implements Factory<GetMatchesUseCase> {
  /**
   * The required binding is Transformer<Collection<MatchEntity>>. A single-match transformer has a
   * different key and cannot stand in for it.
   */
  private final Provider<Transformer<Collection<MatchEntity>>> transformerProvider;

  private final Provider<MatchesRepository> repositoryProvider;

  public GetMatchesUseCase_Factory(
      Provider<Transformer<Collection<MatchEntity>>> transformerProvider,
      Provider<MatchesRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMatchesUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetMatchesUseCase_Factory create(
      Provider<Transformer<Collection<MatchEntity>>> transformerProvider,
      Provider<MatchesRepository> repositoryProvider) {
    return new GetMatchesUseCase_Factory(transformerProvider, repositoryProvider);
  }

  /**
   * This static constructor path takes ready dependencies and skips the providers entirely.
   */
  public static GetMatchesUseCase newInstance(
      Transformer<Collection<MatchEntity>> transformer, MatchesRepository repository) {
    return new GetMatchesUseCase(transformer, repository);
  }
}
