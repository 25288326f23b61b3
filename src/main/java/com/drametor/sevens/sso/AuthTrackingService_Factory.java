/*
 * Dagger factory for AuthTrackingService: each get fetches an AccountManager from its provider at
 * that moment and passes it to the constructor, so every call builds a new service.
 */
package com.drametor.sevens.sso;

import com.pl.library.sso.core.rx2.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthTrackingService_Factory implements Factory<AuthTrackingService> {
    private Provider<AccountManager> accountManagerProvider;

    public AuthTrackingService_Factory(Provider<AccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public AuthTrackingService get() {
        return newInstance(accountManagerProvider.get());
    }

    public static AuthTrackingService newInstance(AccountManager accountManager) {
        return new AuthTrackingService(accountManager);
    }
}
