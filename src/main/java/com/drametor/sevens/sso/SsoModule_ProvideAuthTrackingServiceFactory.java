/*
 * On each get, the AccountManager is fetched from its provider and passed to
 * SsoModule.provideAuthTrackingService through the static helper. The helper can also be called
 * directly with an AccountManager already in hand. The module is called on every get, so this
 * factory does not cache the service itself.
 */
package com.drametor.sevens.sso;

import com.pl.library.sso.core.rx2.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthTrackingService from SsoModule. The AccountManager is resolved first and the
 * module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
 */
@DaggerGenerated
public final class SsoModule_ProvideAuthTrackingServiceFactory implements Factory<AuthTrackingService> {
    private SsoModule module;

    private Provider<AccountManager> accountManagerProvider;

    public SsoModule_ProvideAuthTrackingServiceFactory(
        SsoModule module,
        Provider<AccountManager> accountManagerProvider) {
        this.module = module;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public AuthTrackingService get() {
        return provideAuthTrackingService(module, accountManagerProvider.get());
    }

    public static AuthTrackingService provideAuthTrackingService(SsoModule instance,
            AccountManager accountManager) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthTrackingService(accountManager));
    }
}
