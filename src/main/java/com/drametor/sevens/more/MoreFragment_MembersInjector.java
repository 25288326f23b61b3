/*
 * Injects a MoreFragment's members for Dagger. injectMembers takes the Android injector and the
 * AccountManager from their providers on each call and assigns them, the first through
 * DaggerFragment_MembersInjector and the second through the static injectAccountManager setter.
 */
package com.drametor.sevens.more;

import com.pl.library.sso.core.rx2.AccountManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private Provider<AccountManager> accountManagerProvider;

    public MoreFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Writes the field directly, so MoreFragment.accountManager must be at least package-visible.
     * It can also be called on its own to set a given manager.
     */
    @InjectedFieldSignature("com.drametor.sevens.more.MoreFragment.accountManager")
    public static void injectAccountManager(MoreFragment instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
