package com.pl.library.sso.core.storage.memory.account;

import com.pl.library.sso.core.storage.InMemoryTokenStore;
import com.pl.library.sso.domain.entities.Account;

/**
 * In-memory store of the current account, built with the store's default first argument.
 */
public final class AccountHolder extends InMemoryTokenStore<Account> {

    public AccountHolder() {
        // No initial value: the holder starts empty
        super(null);
    }
}
