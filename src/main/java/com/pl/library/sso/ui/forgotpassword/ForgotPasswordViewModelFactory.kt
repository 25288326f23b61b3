/*
 * Builds the forgot-password view model after seeding its SavedStateHandle with a form prefilled
 * from the form repository. Each dependency defaults to the one from CoreProvider but can be
 * passed in instead.
 */
package com.pl.library.sso.ui.forgotpassword

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.SendResetCredentialsEmailUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.FieldValidator
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.ui.common.ViewModelFactory2

internal class ForgotPasswordViewModelFactory(
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val emailValidator: FieldValidator = CoreProvider.provideEmailValidator(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
    private val sendResetCredentialsEmailUseCase: SendResetCredentialsEmailUseCase = CoreProvider.provideResendResetCredentialsEmailUseCase(),
) : ViewModelFactory2<ForgotPasswordViewModel> {

    override fun create(handle: SavedStateHandle): ForgotPasswordViewModel {
        // Reads the stored email credential from the form repository so the form can open
        // prefilled.
        val initialEmail = formRepository.getCredential(AttributeName.Email)
        // Set before the view model is built, so the handle already holds this form when the view
        // model receives it; it replaces any value already stored under this key on every create
        // call. A blank email such as "" or "  " leaves the send button disabled.
        handle[KEY_FORGOT_PASSWORD_STATE] = ForgotPasswordState.Form(
            email = initialEmail,
            isSendEmailButtonEnabled = initialEmail.isNotBlank()
        )

        return ForgotPasswordViewModel(
            loggingService = loggingService,
            emailValidator = emailValidator,
            sendResetCredentialsEmailUseCase = sendResetCredentialsEmailUseCase,
            savedStateHandle = handle
        )
    }

    companion object {
        /**
         * Saved-state key for the initial form written in create.
         */
        private const val KEY_FORGOT_PASSWORD_STATE = "KEY_FORGOT_PASSWORD_STATE"
    }
}
