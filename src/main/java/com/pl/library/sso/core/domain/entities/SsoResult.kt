/*
 * Wraps an SSO outcome as either content or an SsoError; only Failure implements Parcelable.
 */
package com.pl.library.sso.core.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SsoResult<T> {
    data class Success<T>(val content: T): SsoResult<T>()
    @Parcelize
    data class Failure<T>(val error: SsoError): SsoResult<T>(), Parcelable
}
