/*
 * Builds the check-email screen's view model from a saved-state handle. It reads the requested
 * flow and the stored email credential, then writes an initial Form state into the handle under
 * "check_email_state". It then passes that same handle to CheckEmailViewModel, along with the
 * logging service and both email use cases.
 */
package com.pl.library.sso.ui.email

import androidx.lifecycle.SavedStateHandle

import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.ResendVerifyEmailUseCase
import com.pl.library.sso.core.domain.usecases.account.SendResetCredentialsEmailUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.ui.R
import com.pl.library.sso.ui.common.ViewModelFactory2
import com.pl.library.sso.ui.email.UiState.Form

/**
 * Implements ViewModelFactory2 so that create receives the SavedStateHandle. Every dependency
 * defaults to a CoreProvider instance but can be passed in instead.
 */
internal class CheckEmailState(
    private val resendVerifyEmailUseCase: ResendVerifyEmailUseCase = CoreProvider.provideResendVerifyEmailUseCase(),
    private val sendResetCredentialsEmailUseCase: SendResetCredentialsEmailUseCase = CoreProvider.provideResendResetCredentialsEmailUseCase(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
) : ViewModelFactory2<CheckEmailViewModel> {
    override fun create(handle: SavedStateHandle): CheckEmailViewModel {
        // The flow argument is the ordinal of the EmailAction to show
        val flow = handle.get<Int>("flow") ?: 0
        // An ordinal outside the enum's range makes this index throw. For example,
        // ForgotPasswordFragment sends EmailAction.ResetCredentials.ordinal, which maps straight
        // back to ResetCredentials.
        val emailFlow = EmailAction.values()[flow]
        // The same email is shown on screen and decides whether the resend prompt is offered.
        val username = formRepository.getCredential(AttributeName.Email)
        // The two branches differ only in description. The resend prompt is off when no email
        // is stored, and the timer starts at its 60 default.
        val uiState = when(emailFlow) {
            EmailAction.VerifyEmail -> Form(
                flow = emailFlow,
                email = username,
                description = R.string.e,
                linkExpiry = R.string.c,
                contactInfo = formRepository.registrationForm.customMessages.contactInformation,
                showSpamPrompt = false,
                showResendPrompt = username.isNotBlank(),
                isLoading = false,
                showGenericError = false,
                isResending = false,
                resendTimeOut = 60L,
                timeOutSecondsRemaining = 60L,
            )
            EmailAction.ResetCredentials -> Form(
                flow = emailFlow,
                email = username,
                description = R.string.b,
                linkExpiry = R.string.c,
                contactInfo = formRepository.registrationForm.customMessages.contactInformation,
                showSpamPrompt = false,
                showResendPrompt = username.isNotBlank(),
                isLoading = false,
                showGenericError = false,
                isResending = false,
                resendTimeOut = 60L,
                timeOutSecondsRemaining = 60L,
            )
        }
        // The state is stored before the view model is built, so the view model receives a handle
        // that already holds its starting Form.
        handle["check_email_state"] = uiState

        return CheckEmailViewModel(loggingService, resendVerifyEmailUseCase, sendResetCredentialsEmailUseCase, handle)
    }

    companion object
}
