/*
 * Keeps one RegistrationForm in memory through the InMemoryTokenStore base, passing null as its
 * initial content.
 */
package com.pl.library.sso.core.storage.memory.registration;

import com.pl.library.sso.core.domain.entities.RegistrationForm;
import com.pl.library.sso.core.storage.InMemoryTokenStore;

public final class RegistrationFormHolder extends InMemoryTokenStore<RegistrationForm> {

    public RegistrationFormHolder() {
        // No initial value: the holder starts empty
        super(null);
    }
}
