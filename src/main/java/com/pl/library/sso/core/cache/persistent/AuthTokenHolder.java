package com.pl.library.sso.core.cache.persistent;

import com.pl.library.sso.core.domain.entities.AuthToken;
import com.pl.library.sso.core.storage.InMemoryTokenStore;

/**
 * In-memory store of the current auth token, built with the store's default first argument.
 */
public final class AuthTokenHolder extends InMemoryTokenStore<AuthToken> {

    public AuthTokenHolder() {
        // No initial value: the holder starts empty
        super(null);
    }
}
