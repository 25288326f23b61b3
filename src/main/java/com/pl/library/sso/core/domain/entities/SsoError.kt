package com.pl.library.sso.core.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain Layer - represents the various errors that can be encountered in the sso.
 */
sealed class SsoError(val serializedName: String) : Parcelable {

    /**
     * These keys are compile-time constants, so each one is inlined into any code that uses it.
     * Changing a value changes the serializedName of its subclass, and every error key that must
     * match it. Keep each value in step with the key the service sends.
     */
    companion object {

        /** Raw error keys used as the serialized names of the errors.*/
        const val ERROR_TYPE_ACCOUNT_EXISTS: String = "emailExistsMessage"
        /**
         * Used by Generic. Its errorMsg defaults to an empty string, so the serializedName stays
         * the same whether or not a message is present.
         */
        const val ERROR_TYPE_GENERIC: String = "generic"
        const val ERROR_TYPE_INVALID_PASSWORD: String = "invalidPasswordMessage"
        /**
         * Used by InvalidForm. The field-level details travel in formFieldErrors, which may be
         * empty, not in this key.
         */
        const val ERROR_TYPE_INVALID_FORM: String = "invalidForm"
        const val ERROR_TYPE_NO_ACCOUNT: String = "invalidUsernameMessage"
        const val ERROR_TYPE_INCOMPLETE_ACCOUNT = "incompleteAccount"
        /**
         * Unlike the other keys, this one starts with a capital letter. Kotlin string equality is
         * case-sensitive, so any comparison with it must keep this exact casing.
         */
        const val ERROR_TYPE_UNAUTHORIZED = "Unauthorized"
        const val ERROR_TYPE_MISSING_OTP = "missingTotpMessage"
        const val ERROR_TYPE_INVALID_OTP = "invalidTotpMessage"
        const val ERROR_TYPE_TERMS = "termsNotAccepted"
        /**
         * Unverified passes this key to SsoError as its serializedName.
         */
        const val ERROR_TYPE_VERIFY_EMAIL: String = "verifyEmailMessage"
        const val ERROR_TYPE_VERIFY_LINK_EXPIRED: String = "staleEmailVerificationLink"
        const val ERROR_TYPE_VERIFY_GUARDIAN: String = "verifyGuardianEmailMessage"
        const val ERROR_TYPE_SESSION_EXPIRED = "sessionExpired"
        /**
         * The constant name says "link expired", but its value is a "not allowed" message key.
         * ResetCredentialsLinkExpired uses this value as its serializedName.
         */
        const val ERROR_TYPE_RESET_CREDENTIALS_LINK_EXPIRED = "resetCredentialNotAllowedMessage"

        // KC13 keys
        const val ERROR_KEY_CLOAK_13_TYPE_INVALID_CREDENTIALS = "invalid_grant"
    }

    /** This is the most basic type of error, carrying an optional error message.*/
    @Parcelize
    data class Generic(val errorMsg: String = "") : SsoError(ERROR_TYPE_GENERIC)

    /** Occurs if something is typed into a text field that does not meet the requirements to login.*/
    @Parcelize
    data class InvalidForm(val formFieldErrors: List<FormFieldError> = emptyList()) : SsoError(ERROR_TYPE_INVALID_FORM)

    /** Occurs when the password does not meet the requirements.*/
    @Parcelize
    data class InvalidPassword(val errorMsg: String = "") : SsoError(ERROR_TYPE_INVALID_PASSWORD)

    /** Occurs when an account already exists.*/
    @Parcelize
    object AccountExists : SsoError(ERROR_TYPE_ACCOUNT_EXISTS)

    /** Occurs when the account credentials indicate that an account does not exist.*/
    @Parcelize
    object NoAccount : SsoError(ERROR_TYPE_NO_ACCOUNT)

    /** Occurs when an invalid combination of fields reaches the API.*/
    @Parcelize
    object IncompleteAccount : SsoError(ERROR_TYPE_INCOMPLETE_ACCOUNT)

    /** Occurs when an endpoint returns an Unauthorized error.*/
    @Parcelize
    object Unauthorized : SsoError(ERROR_TYPE_UNAUTHORIZED)

    /** Occurs when no OTP is sent to the service*/
    @Parcelize
    object MissingOtp: SsoError(ERROR_TYPE_MISSING_OTP)

    /** Occurs when an invalid OTP is sent to the service*/
    @Parcelize
    object InvalidOtp: SsoError(ERROR_TYPE_INVALID_OTP)

    /** Occurs when the terms have not been accepted*/
    @Parcelize
    object TermsNotAccepted: SsoError(ERROR_TYPE_TERMS)

    /** Occurs when an email has not yet been verified.*/
    @Parcelize
    object Unverified : SsoError(ERROR_TYPE_VERIFY_EMAIL)

    /** Occurs when a guardian email has not yet been verified.*/
    @Parcelize
    object VerifyGuardian : SsoError(ERROR_TYPE_VERIFY_GUARDIAN)

    /** Indicates that the email verification link has already been used or it has expired.*/
    @Parcelize
    object VerifyLinkExpired : SsoError(ERROR_TYPE_VERIFY_LINK_EXPIRED)

    /** Indicates that the reset credentials link has already been used or it has expired.*/
    @Parcelize
    object ResetCredentialsLinkExpired : SsoError(ERROR_TYPE_RESET_CREDENTIALS_LINK_EXPIRED)

    /** Occurs when the user's session has expired and they need to login again. */
    @Parcelize
    object SessionExpired : SsoError(ERROR_TYPE_SESSION_EXPIRED)

    /** Occurs on keycloak 13 when it returns an invalid_grant error. */
    @Parcelize
    object InvalidCredentials : SsoError(ERROR_KEY_CLOAK_13_TYPE_INVALID_CREDENTIALS)

}
