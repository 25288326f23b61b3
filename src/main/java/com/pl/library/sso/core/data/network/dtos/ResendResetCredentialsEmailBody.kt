/*
 * Carries only the username that a reset-credentials email resend needs.
 */
package com.pl.library.sso.core.data.network.dtos

data class ResendResetCredentialsEmailBody(
    val username: String
)
