/*
 * Dagger factory for the generic AsyncTransformer, which needs no dependencies. create returns the
 * one factory held in InstanceHolder, typed raw so the same object serves every T. get still
 * builds a new transformer on each call.
 */
package com.drametor.sevens.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AsyncTransformer_Factory<T> implements Factory<AsyncTransformer<T>> {
  @Override
  public AsyncTransformer<T> get() {
    return newInstance();
  }

  public static <T> AsyncTransformer_Factory<T> create() {
    return InstanceHolder.create();
  }

  public static <T> AsyncTransformer<T> newInstance() {
    return new AsyncTransformer<T>();
  }

  private static final class InstanceHolder {
    private static final AsyncTransformer_Factory INSTANCE = new AsyncTransformer_Factory<>();

    static AsyncTransformer_Factory create() {
      return INSTANCE;
    }
  }
}
