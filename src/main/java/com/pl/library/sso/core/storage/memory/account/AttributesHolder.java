/*
 * Holds one map from AttributeName to string values in memory, using the InMemoryTokenStore base
 * for storage.
 */
package com.pl.library.sso.core.storage.memory.account;

import com.pl.library.sso.core.storage.InMemoryTokenStore;
import com.pl.library.sso.domain.entities.AttributeName;

import java.util.Map;

public final class AttributesHolder extends InMemoryTokenStore<Map<AttributeName, ? extends String>> {

    public AttributesHolder() {
        // No initial value: the holder starts empty
        super(null);
    }
}
