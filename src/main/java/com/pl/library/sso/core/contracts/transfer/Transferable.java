/*
 * Copies one value from a source Store into a destination Store. Implementers supply the two
 * stores, and the default transfer delegates to TransferHelper, which loads once from the source
 * and then stores that value into the destination.
 */
package com.pl.library.sso.core.contracts.transfer;

import com.pl.library.sso.core.domain.entities.SsoError;
import com.pl.library.sso.core.domain.entities.SsoResult;
import com.pl.library.sso.core.domain.ext.AuthResultExtKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface Transferable<T> {

    @NotNull
    Store<T> source();

    @NotNull
    Store<T> destination();

    @NotNull
    default SsoResult<Unit> transfer() {
        return TransferHelper.transfer(this);
    }

  public final class TransferHelper {

        /**
         * Transfer data from source to destination.
         * If no data is found in source, returns Success.
         * If transfer fails, returns Failure.
         */
        @NotNull
        public static <T> SsoResult<Unit> transfer(@NotNull Transferable<T> transferable) {
            var data = transferable.source().load();
            // A null load means there is nothing to copy and counts as success. The source is
            // never cleared here, so after a copy the value sits in both stores.
            if (data == null) return new SsoResult.Success<>(Unit.INSTANCE);
            var success = transferable.destination().store(data);
            return success
                    ? new SsoResult.Success<>(Unit.INSTANCE)
                    : AuthResultExtKt.toFailure(new SsoError.Generic("Failed to transfer AuthToken"));
        }
  }
}
