package com.pl.library.sso.core.storage.memory.registration;

import com.pl.library.sso.core.domain.entities.RegistrationForm;
import com.pl.library.sso.core.storage.InMemoryTokenStore;

/**
 * In-memory store of the current registration form, built with the store's default first argument.
 */
public final class RegistrationFormHolder extends InMemoryTokenStore<RegistrationForm> {

    public RegistrationFormHolder() {
        // Kotlin default-arguments constructor: the first argument keeps its default
        super(null, 1, null);
    }
}
