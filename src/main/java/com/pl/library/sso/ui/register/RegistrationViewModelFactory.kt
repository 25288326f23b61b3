/*
 * Builds a RegistrationViewModel and seeds its SavedStateHandle with the starting registration
 * form. Each dependency defaults to the CoreProvider instance but can be passed in instead. create
 * reads the password policies, the terms message and the stored email credential from the form
 * repository, and the enabled identity providers from config. It writes a Form under KEY, then
 * hands the same handle to the new view model, so the form is already stored before the view model
 * is built.
 */
package com.pl.library.sso.ui.register

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.auth.RegisterUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.CompoundFieldValidator
import com.pl.library.sso.core.validators.FieldValidator
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.domain.entities.IdentityProvider
import com.pl.library.sso.domain.entities.SsoConfig
import com.pl.library.sso.ui.common.ViewModelFactory2

internal class RegistrationViewModelFactory(
    private val config: SsoConfig = CoreProvider.provideConfig(),
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val emailValidator: FieldValidator = CoreProvider.provideEmailValidator(),
    private val passwordValidator: CompoundFieldValidator = CoreProvider.providePasswordValidator(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
    private val registerUseCase: RegisterUseCase = CoreProvider.provideRegisterUseCase()
): ViewModelFactory2<RegistrationViewModel> {

    override fun create(handle: SavedStateHandle): RegistrationViewModel {
        val passwordPolicies = formRepository.registrationForm.passwordPolicies
        val email = formRepository.getCredential(AttributeName.Email)

        // Each policy label starts as unmet; for example, policies labelled A and B give {A=false,
        // B=false}. A repeated label keeps a single entry.
        val passwordValidator = passwordPolicies.associate { policy ->
            policy.label to false
        }

        // The social sign-in buttons are flagged on only for providers listed in config.
        val showGoogleIdentityProvider = config.identityProviders.contains(IdentityProvider.Google)
        val showFacebookIdentityProvider = config.identityProviders.contains(IdentityProvider.Facebook)

        val termsAndConditions = formRepository
            .registrationForm
            .customMessages
            .registrationTerms

        // Runs on every create call, replacing any form already stored under KEY in this handle.
        handle[KEY] = RegistrationState.Form(
            email = email,
            showGoogleAuth = showGoogleIdentityProvider,
            showFacebookAuth = showFacebookIdentityProvider,
            termsAndConditions = termsAndConditions,
            passwordFieldValidation = passwordValidator
        )

        // this is needed here because the local map named passwordValidator shadows the injected
        // CompoundFieldValidator.
        return RegistrationViewModel(
            loggingService = loggingService,
            emailValidator = emailValidator,
            passwordValidator = this.passwordValidator,
            registerUseCase = registerUseCase,
            savedStateHandle = handle
        )
    }

    companion object {
        // Saved state key under which the initial registration form is stored
        private const val KEY = "KEY_REGISTRATION_STATE"
    }
}
