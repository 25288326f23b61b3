/*
 * get delegates to the static provideAccountManager, which calls the module's method on every
 * call. Any reuse of a single AccountManager therefore depends on the module or on scoping
 * elsewhere, not on this factory.
 */
package com.drametor.sevens.sso;

import com.pl.library.sso.core.rx2.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountManager from SsoModule. The module's result goes through Preconditions.checkNotNullFromProvides
 * before it is returned.
 */
@DaggerGenerated
public final class SsoModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
    private SsoModule module;

    public SsoModule_ProvideAccountManagerFactory(SsoModule module) {
        this.module = module;
    }

    @Override
    public AccountManager get() {
        return provideAccountManager(module);
    }

    public static AccountManager provideAccountManager(SsoModule instance) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountManager());
    }
}
