/*
 * Implements DispatcherProvider by returning the kotlinx.coroutines Dispatchers singletons
 * directly, so callers get the shared main, default, IO and unconfined dispatchers; main() needs a
 * main dispatcher to be available on the classpath.
 */
package com.pl.library.sso.core.concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcherProvider implements DispatcherProvider {

  @NotNull
  @Override
  public MainCoroutineDispatcher main() {
      return Dispatchers.getMain();
  }

  @NotNull
  @Override
  public CoroutineDispatcher default_() {
      return Dispatchers.getDefault();
  }

  @NotNull
  @Override
  public CoroutineDispatcher io() {
      return Dispatchers.getIO();
  }

  @NotNull
  @Override
  public CoroutineDispatcher unconfined() {
      return Dispatchers.getUnconfined();
  }
}
