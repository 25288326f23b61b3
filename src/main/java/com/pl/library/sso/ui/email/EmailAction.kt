/*
 * Selects which email resendEmail sends: the verification resend or the reset-credentials email.
 */
package com.pl.library.sso.ui.email

enum class EmailAction {
    VerifyEmail,
    ResetCredentials,
}
