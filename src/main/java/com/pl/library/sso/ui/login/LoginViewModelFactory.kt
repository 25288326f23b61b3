/*
 * Builds a LoginViewModel from authentication, validation, logging and cache-clearing dependencies
 * that default to CoreProvider instances. Before the view model is constructed, it writes an
 * initial Form into the SavedStateHandle. That Form is derived from the stored email and the
 * configured identity providers. The config and form repository are used only to build that Form
 * and are not passed to the view model.
 */
package com.pl.library.sso.ui.login

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import com.pl.library.sso.core.domain.usecases.account.ResendGuardianEmailUseCase
import com.pl.library.sso.core.domain.usecases.account.ResendVerifyEmailUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCodeUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCredentialsUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithJwtUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.FieldValidator
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.domain.entities.IdentityProvider
import com.pl.library.sso.domain.entities.SsoConfig
import com.pl.library.sso.ui.common.ViewModelFactory2

class LoginViewModelFactory(
    private val config: SsoConfig = CoreProvider.provideConfig(),
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val emailValidator: FieldValidator = CoreProvider.provideEmailValidator(),
    private val authWithCredentialsUseCase: AuthWithCredentialsUseCase = CoreProvider.provideAuthWithCredentialsUseCase(),
    private val authWithCodeUseCase: AuthWithCodeUseCase = CoreProvider.provideAuthWithCodeUseCase(),
    private val authWithJwtUseCase: AuthWithJwtUseCase = CoreProvider.provideAuthWithJwtUseCase(),
    private val sendVerifyEmailUseCase: ResendVerifyEmailUseCase = CoreProvider.provideResendVerifyEmailUseCase(),
    private val resendGuardianEmailUseCase: ResendGuardianEmailUseCase = CoreProvider.provideResendGuardianEmailUseCase(),
    private val clearCacheUseCase: ClearCacheUseCase = CoreProvider.provideClearCacheUseCase(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository()
) : ViewModelFactory2<LoginViewModel> {

    /**
     * An empty companion object lets other code declare extension members on
     * LoginViewModelFactory.Companion.
     */
    companion object {}

    override fun create(handle: SavedStateHandle): LoginViewModel {
        // The email is prefilled from the form repository, and each social button is shown only
        // when its provider is configured. For example, identityProviders containing only Google
        // gives showGoogleAuth true and showFacebookAuth false. Magic link stays hidden and login
        // stays disabled.
        val initialState = LoginState.Form(
            email = formRepository.getCredential(AttributeName.Email),
            showGoogleAuth = config.identityProviders.contains(IdentityProvider.Google),
            showFacebookAuth = config.identityProviders.contains(IdentityProvider.Facebook)
        )

        // This write overwrites any Form already saved under this key on every call to create. It
        // happens before the LoginViewModel is constructed, so the view model finds a state in the
        // handle when it is built.
        handle["KEY_LOGIN_STATE"] = initialState
        // The factory field sendVerifyEmailUseCase is handed to the resendVerifyEmailUseCase
        // parameter.
        return LoginViewModel(
            loggingService = loggingService,
            emailValidator = emailValidator,
            authWithCredentialsUseCase = authWithCredentialsUseCase,
            authWithCodeUseCase = authWithCodeUseCase,
            authWithJwtUseCase = authWithJwtUseCase,
            clearCacheUseCase = clearCacheUseCase,
            resendVerifyEmailUseCase = sendVerifyEmailUseCase,
            resendGuardianEmailUseCase = resendGuardianEmailUseCase,
            savedStateHandle = handle
        )
    }
}
