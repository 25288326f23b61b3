/*
 * Holds fixed failure message text for the SSO library, grouped by area: authentication, tokens,
 * accounts, encrypted files, the registration form, email requests, initialisation, attribute
 * permissions and general failures. Every member is a const String, so the literal is inlined at
 * each use site at compile time.
 */
package com.pl.library.sso.core.logging

/**
 * Being internal, these messages are reachable only from code in the same module, and because they
 * are const, a changed value reaches callers only once they are recompiled.
 */
internal object ErrorMessages {
    // Authentication
    const val AUTHENTICATION_ERROR_TOKEN_REFRESH = "Failed to refresh AuthToken"
    const val AUTHENTICATION_ERROR_LOGOUT = "Failed to clear auth cache"
    const val AUTHENTICATION_ERROR_LOGIN = "Failed to authenticate"
    const val AUTHENTICATION_ERROR_REGISTRATION = "Failed to register"

    // Token
    const val TOKEN_ERROR_API_MAP = "Failed to map AuthToken response"
    const val TOKEN_ERROR_DATA_TRANSFER = "Failed to transfer AuthToken"
    const val TOKEN_ERROR_SAVE = "Failed to save AuthToken"
    const val TOKEN_ERROR_CACHE_GET = "Failed to load token from cache"
    const val TOKEN_ERROR_DELETE = "Failed to delete AuthToken"

    // Account
    const val ACCOUNT_ERROR_FETCH = "Failed to fetch Account"
    const val ACCOUNT_ERROR_SAVE = "Failed to save Account"
    const val ACCOUNT_ERROR_GET = "Failed to get Account"
    const val ACCOUNT_ERROR_UPDATE = "Failed to update account"
    /**
     * Unlike ACCOUNT_ERROR_GET, this one names a failure to obtain just the account id rather than
     * the whole account.
     */
    const val ACCOUNT_ERROR_GET_ACCOUNT_ID = "Failed to retrieve the account id"
    const val ACCOUNT_ERROR_DELETE = "Failed to delete Account"
    const val ACCOUNT_ERROR_RESET_PASSWORD = "Failed to reset password"

    // Encrypted File
    const val ENCRYPTED_FILE_ERROR_WRITE_FAILED = "Failed to write to encrypted file"
    const val ENCRYPTED_FILE_ERROR_READ_FAILED = "Failed to read from encrypted file"
    const val ENCRYPTED_FILE_ERROR_DELETE_FAILED = "Failed to delete encrypted file"

    // RegistrationForm
    const val REGISTRATION_FORM_ERROR_FETCH = "Failed to fetch RegistrationForm"
    const val REGISTRATION_FORM_ERROR_API_MAP = "Failed to map RegistrationForm response"
    const val REGISTRATION_FORM_ERROR_UNSUPPORTED_TYPE = "Unsupported Custom Filed Type"

    // Email Request
    const val EMAIL_REQUEST_ERROR_VERIFY_ACCOUNT = "Failed to request verification email"
    const val EMAIL_REQUEST_ERROR_RESET_PASSWORD = "Failed to request reset password email"
    const val EMAIL_REQUEST_ERROR_VERIFY_GUARDIAN = "Failed to request verification guardian"

    // Attr
    const val ATTR_ERROR = "Failed to load attr"

    // Initialisation
    const val INITIALISATION_ERROR_SDK = "The SSO SDK has not yet been initialised"
    /**
     * The initialisation messages describe a state that is missing before any work starts, unlike
     * the earlier messages, which describe an operation that failed.
     */
    const val INITIALISATION_ERROR_VIEW_MODEL = "No initial state was provided to the view model"
    const val INITIALISATION_ERROR_FORM = "The SSO library has not been able to load the registration form"
    /**
     * This is grouped with initialisation but uses the CONFIGURATION prefix, so a search on
     * INITIALISATION_ERROR will not find it.
     */
    const val CONFIGURATION_ERROR = "The SSO library has not been configured correctly"

    // Account Attribute
    const val ACCOUNT_ERROR_ATTRIBUTE_READ_NOT_ALLOWED = "Not permitted to read this account attribute"
    /**
     * These three report a refused permission on an attribute rather than a failed operation, so
     * they begin with "Not permitted" instead of "Failed to".
     */
    const val ACCOUNT_ERROR_ATTRIBUTE_UPDATE_NOT_ALLOWED = "Not permitted to update this account attribute"
    const val ACCOUNT_ERROR_ATTRIBUTE_DELETE_NOT_ALLOWED = "Not permitted to delete this account attribute"

    /**
     * These catch-all messages have no section heading and cover failures outside the areas above.
     * They keep mapping an API error body separate from mapping a normal API response.
     */
    const val GENERIC_ERROR_UNEXPECTED = "An unexpected failure occurred"
    const val GENERIC_ERROR_API_ERROR_MAP = "Failed to map api error response"
    const val GENERIC_ERROR_API_RESPONSE_MAP = "Failed to map api response"
    const val GENERIC_ERROR_SAVE = "Failed to save data"
}
