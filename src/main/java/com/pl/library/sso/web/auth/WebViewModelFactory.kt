/*
 * Builds WebViewModel instances tied to a saved-state owner. It supplies the logging service,
 * coroutine scope and account use cases from CoreProvider unless a caller passes its own.
 */
package com.pl.library.sso.web.auth

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.usecases.account.GetAccountUseCase
import com.pl.library.sso.core.domain.usecases.account.GetIdTokenUseCase
import com.pl.library.sso.core.domain.usecases.auth.SignOutUseCase
import com.pl.library.sso.core.logging.LoggingService
import kotlinx.coroutines.CoroutineScope

/**
 * Each default is evaluated at every construction, so tests can pass substitutes for any
 * dependency.
 */
class WebViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val ssoScope: CoroutineScope = CoreProvider.provideSsoScope(),
    private val signOutUseCase: SignOutUseCase = CoreProvider.provideSignOutUseCase(),
    private val getIdTokenUseCase: GetIdTokenUseCase = CoreProvider.provideGetIdTokenUseCase(),
    private val getAccountUseCase: GetAccountUseCase = CoreProvider.provideGetAccountUseCase()
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are ignored and every request gets a WebViewModel. Because the cast is
     * unchecked, asking for another class fails only where the result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The handle carries defaultArgs and restored state into the model.
        return WebViewModel(
            loggingService,
            handle,
            ssoScope,
            signOutUseCase,
            getIdTokenUseCase,
            getAccountUseCase
        ) as T
    }
}
