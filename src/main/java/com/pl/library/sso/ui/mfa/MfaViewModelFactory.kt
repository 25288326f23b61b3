/*
 * Builds MfaViewModel from a SavedStateHandle and seeds that handle with a starting Form before
 * building it. Each dependency defaults to the CoreProvider instance unless one is passed in.
 */
package com.pl.library.sso.ui.mfa

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.ResendVerifyEmailUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithOtpUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.ViewModelFactory2

internal class MfaViewModelFactory(
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
    private val authWithOtpUseCase: AuthWithOtpUseCase = CoreProvider.provideAuthWithOtpUseCase(),
    private val resendVerifyEmailUseCase: ResendVerifyEmailUseCase = CoreProvider.provideResendVerifyEmailUseCase(),
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
) : ViewModelFactory2<MfaViewModel> {
    /**
     * Writing the Form before construction means the view model gets a handle that already holds
     * the starting state. The write replaces any value already stored under this key.
     */
    override fun create(handle: SavedStateHandle): MfaViewModel {
        // The startup state shows the form with its initial values, so set the state here
        handle[KEY_MFA_STATE] = MfaState.Form(
            contactInfo = formRepository.registrationForm.customMessages.contactInformation
        )
        return MfaViewModel(
            loggingService,
            authWithOtpUseCase,
            resendVerifyEmailUseCase,
            handle
        )
    }

    companion object {
        /**
         * The key is private here, so any other reader of this state must use the same literal
         * string.
         */
        private const val KEY_MFA_STATE = "KEY_MFA_STATE"
    }
}
