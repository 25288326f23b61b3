/*
 * Builds GetNewsUseCase objects from a Transformer of NewsEntity and a NewsRepository. get()
 * resolves the transformer provider and then the repository provider and hands both to newInstance
 * in constructor order. create() only wraps the providers.
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.NewsEntity;
import com.pl.domain.repositories.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
  /**
   * This field and the repository provider below are both final and are set once by the
   * constructor, then read on every get() call.
   */
  private final Provider<Transformer<NewsEntity>> transformerProvider;

  private final Provider<NewsRepository> repositoryProvider;

  public GetNewsUseCase_Factory(Provider<Transformer<NewsEntity>> transformerProvider,
      Provider<NewsRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves both dependencies again and constructs a new use case, with no null check
   * on either value.
   */
  @Override
  public GetNewsUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetNewsUseCase_Factory create(
      Provider<Transformer<NewsEntity>> transformerProvider,
      Provider<NewsRepository> repositoryProvider) {
    return new GetNewsUseCase_Factory(transformerProvider, repositoryProvider);
  }

  public static GetNewsUseCase newInstance(Transformer<NewsEntity> transformer,
      NewsRepository repository) {
    return new GetNewsUseCase(transformer, repository);
  }
}
