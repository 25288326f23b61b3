/*
 * Models the forgot-password screen as a closed set of states: idle, an editable form, and
 * submitted or failed outcomes. Only Form and its error types are Parcelable, so the form and its
 * errors can be kept in saved state.
 */
package com.pl.library.sso.ui.forgotpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ForgotPasswordState {

    object Idle : ForgotPasswordState()

    @Parcelize
    data class Form(
        val email: String = "",
        val isSendEmailButtonEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val emailFieldError: FieldError = FieldError.NoFieldError,
        val bannerError: BannerError = BannerError.NoBannerError,
    ) : ForgotPasswordState(), Parcelable

    object Submitted : ForgotPasswordState()

    object Failed : ForgotPasswordState()

    sealed class FieldError : Parcelable {
        @Parcelize object NoFieldError : FieldError()
        @Parcelize object InvalidEmail : FieldError()
        @Parcelize object InvalidFormat : FieldError()
    }

    sealed class BannerError : Parcelable {
        @Parcelize object NoBannerError : BannerError()
        @Parcelize object ServerBannerError : BannerError()
        @Parcelize object InvalidCredentialsBannerError : BannerError()
    }
}
