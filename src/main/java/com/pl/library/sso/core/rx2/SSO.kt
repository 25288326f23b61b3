package com.pl.library.sso.core.rx2

import android.content.Context

import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.domain.entities.SsoConfig

/**
 * Entry point for Rx2 consumers. initialise must run before provideAccountManager, because the
 * manager's dependencies are all obtained from CoreProvider.
 */
object SSO {
    /**
     * This method must be called before making any calls to the SDK.
     *
     * @param context Android context from `Application` or `Activity` object
     * @param config Configuration for the Library instance @see {SsoConfig}
     */
    fun initialise(context: Context, config: SsoConfig) {
        // Only forwards context and config to CoreProvider. All setup state lives there, not in
        // this object.
        CoreProvider.initialise(
            context = context,
            newConfig = config
        )
    }

    /**
     * Builds a new AccountManagerImpl on every call. Callers that want one shared instance must
     * keep it themselves.
     */
    fun provideAccountManager(): AccountManager {
        // Each use case is fetched from CoreProvider at the moment this runs, so the manager uses
        // whatever CoreProvider holds at that point.
        return AccountManagerImpl(
            getAuthorizationUseCase = CoreProvider.provideGetAuthorizationUseCase(),
            getAccountUseCase = CoreProvider.provideGetAccountUseCase(),
            getObserveAccountUseCase = CoreProvider.provideObserveAccountUseCase(),
            getAccountAttributeUseCase = CoreProvider.provideGetAccountAttributeUseCase(),
            updateAccountAttributeUseCase = CoreProvider.provideUpdateAccountAttributeUseCase(),
            deleteAccountAttributeUseCase = CoreProvider.provideDeleteAccountAttributeUseCase(),
            signOutUseCase = CoreProvider.provideSignOutUseCase()
        )
    }
}
