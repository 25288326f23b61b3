/*
 * Pulls the id token out of a response, returning an empty string when the response or its token
 * is null, so callers never get null.
 */
package com.pl.library.sso.core.mapping;

import com.pl.library.sso.core.data.network.dtos.IdTokenResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdTokenMapper extends Mapper<IdTokenResponse, String> {
    @Override
    @NotNull
    public String map(@Nullable IdTokenResponse data) {
        if (data != null) {
            String idToken = data.getIdToken();
            if (idToken != null) {
                return idToken;
            }
        }

        return "";
    }
}
