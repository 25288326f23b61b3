/*
 * Single-value storage contract: store and clear report success as booleans, and load may return
 * null.
 */
package com.pl.library.sso.core.contracts.transfer;

import org.jetbrains.annotations.Nullable;

public interface Store<T> {
  boolean store(T value);
  @Nullable T load();
  boolean clear();
}
