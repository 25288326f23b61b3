/*
 * Builds AuthenticationViewModel through ViewModelFactory2, taking each dependency from
 * CoreProvider unless the caller passes one in. The factory does not hold a SavedStateHandle; one
 * arrives with each create call.
 */
package com.pl.library.sso.ui.auth

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import com.pl.library.sso.core.domain.usecases.auth.ApproveUnderageAccountUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.ViewModelFactory2

internal class AuthenticationViewModelFactory(
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
    private val clearCacheUseCase: ClearCacheUseCase = CoreProvider.provideClearCacheUseCase(),
    private val approveUnderageAccountUseCase: ApproveUnderageAccountUseCase = CoreProvider.provideApproveUnderageAccountUseCase()
) : ViewModelFactory2<AuthenticationViewModel> {

    /**
     * Each call returns a new view model that shares the factory's dependency instances but is
     * bound to the given handle.
     */
    override fun create(handle: SavedStateHandle): AuthenticationViewModel {
        return AuthenticationViewModel(loggingService, formRepository, clearCacheUseCase, approveUnderageAccountUseCase, handle)
    }
}
