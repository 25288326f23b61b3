/*
 * Builds NewsEntityMapper objects for Dagger. The factory holds a Provider of TagValueMapper, and
 * each get() takes a tag mapper from it and passes it to newInstance(). The video mapper factory
 * depends on the same TagValueMapper type.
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
public final class NewsEntityMapper_Factory implements Factory<NewsEntityMapper> {
  private final Provider<TagValueMapper> tagValueMapperProvider;

  public NewsEntityMapper_Factory(Provider<TagValueMapper> tagValueMapperProvider) {
    this.tagValueMapperProvider = tagValueMapperProvider;
  }

  @Override
  public NewsEntityMapper get() {
    // A new NewsEntityMapper is constructed on every call. Whether the tag mapper is shared
    // depends on how the provider is bound.
    return newInstance(tagValueMapperProvider.get());
  }

  public static NewsEntityMapper_Factory create(Provider<TagValueMapper> tagValueMapperProvider) {
    return new NewsEntityMapper_Factory(tagValueMapperProvider);
  }

  public static NewsEntityMapper newInstance(TagValueMapper tagValueMapper) {
    return new NewsEntityMapper(tagValueMapper);
  }
}
