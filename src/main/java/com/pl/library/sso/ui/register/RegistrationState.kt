/*
 * Models the registration screen as a sealed set of states. Form holds the editable field values,
 * display flags and validation results, and is Parcelable so it can be kept in saved state.
 * SocialAuth carries only the chosen identity provider, and the remaining object states carry no
 * data; none of these are Parcelable.
 */
package com.pl.library.sso.ui.register

import android.os.Parcelable
import com.pl.library.sso.core.domain.entities.LinkableMessage
import com.pl.library.sso.domain.entities.IdentityProvider
import kotlinx.parcelize.Parcelize

sealed class RegistrationState {

    object Initial : RegistrationState()

    /**
     * Every property has a default, so Form() gives empty text fields, all flags off, an empty
     * password-rule map and emailFieldError set to EmailTaken.
     */
    @Parcelize
    data class Form(
        val email: String = String(),
        val password: String = String(),
        val confirmedPassword: String = String(),
        val termsAccepted: Boolean = false,
        val showValidationHints: Boolean = false,
        val showConfirmPassword: Boolean = false,
        val showGoogleAuth: Boolean = false,
        val showFacebookAuth: Boolean = false,
        val termsAndConditions: LinkableMessage = LinkableMessage(),
        val isRegisterEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val emailFieldError: EmailFieldError = EmailFieldError.EmailTaken,
        val passwordFieldValidation: Map<String, Boolean> = emptyMap(),
        val showPasswordMatchError: Boolean = false,
        val showGenericError: Boolean = false
    ) : Parcelable, RegistrationState()

    /**
     * Not Parcelable, unlike Form, so it cannot be stored through the Parcelable path Form uses.
     */
    data class SocialAuth(val identityProvider: IdentityProvider) : RegistrationState()

    object Idle : RegistrationState()
    object Submitting : RegistrationState()
    object Completed : RegistrationState()
    object Failed : RegistrationState()

    /**
     * Parcelable so that a Form holding one of these can itself be parcelled.
     */
    @Parcelize
    sealed class EmailFieldError : Parcelable {
        object EmailNone: EmailFieldError()
        object EmailInvalid: EmailFieldError()
        object EmailTaken: EmailFieldError()
    }
}
