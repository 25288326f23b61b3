/*
 * Carries the email address for a verify-email resend; Keep stops shrinking tools removing or
 * renaming it.
 */
package com.pl.library.sso.core.data.network.dtos

import androidx.annotation.Keep

@Keep
data class ResendVerifyEmailBody(val emailAddress: String)
