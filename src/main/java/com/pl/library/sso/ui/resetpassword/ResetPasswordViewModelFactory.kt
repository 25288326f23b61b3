/*
 * Builds a ResetPasswordViewModel after seeding its SavedStateHandle with an initial form state
 * that holds the stored email and marks each password policy unmet. The dependencies default to
 * CoreProvider instances unless passed in.
 */
package com.pl.library.sso.ui.resetpassword

import androidx.lifecycle.SavedStateHandle

import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.ResetPasswordUseCase
import com.pl.library.sso.core.domain.usecases.auth.ConfirmJwtUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.CompoundFieldValidator
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.ui.common.ViewModelFactory2

class ResetPasswordViewModelFactory(
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val passwordValidator: CompoundFieldValidator = CoreProvider.providePasswordValidator(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
    private val confirmJwtUseCase: ConfirmJwtUseCase = CoreProvider.provideConfirmJwtUseCase(),
    private val resetPasswordUseCase: ResetPasswordUseCase = CoreProvider.provideResetPasswordUseCase(),
) : ViewModelFactory2<ResetPasswordViewModel> {

    override fun create(handle: SavedStateHandle): ResetPasswordViewModel {
        val email = formRepository.getCredential(AttributeName.Email)
        // Each policy label maps to false, so policies labelled "length" and "digit" give
        // {length=false, digit=false}; duplicate labels collapse into one entry.
        val passwordValidation = formRepository.registrationForm.passwordPolicies.map { it.label to false }.toMap()
        // The handle is written before the view model is constructed, so the view model starts
        // from this Form, and any value already saved under this key is replaced.
        handle.set(
            KEY_RESET_PASSWORD_STATE,
            ResetPasswordState.Form(
                email = email,
                passwordValidationResults = passwordValidation
            )
        )
        return ResetPasswordViewModel(
            loggingService,
            passwordValidator,
            confirmJwtUseCase,
            resetPasswordUseCase,
            handle
        )
    }

    companion object {
        /**
         * The key is shared with the stored Form state.
         */
        private const val KEY_RESET_PASSWORD_STATE = "KEY_RESET_PASSWORD_STATE"
    }
}
