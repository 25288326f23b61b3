/*
 * Dagger factory that creates a new InfiniteScrollListener on every get() call; the listener is
 * built with no dependencies.
 */
package com.drametor.sevens.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InfiniteScrollListener_Factory implements Factory<InfiniteScrollListener> {
  @Override
  public InfiniteScrollListener get() {
    return newInstance();
  }

  public static InfiniteScrollListener newInstance() {
    return new InfiniteScrollListener();
  }

  private static final class InstanceHolder {
    static {
      new InfiniteScrollListener_Factory();
    }
  }
}
