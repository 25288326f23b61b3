/*
 * Models each state the login screen can be in as a sealed hierarchy of singleton states plus one
 * data-carrying Form. Form holds the editable fields, which login options are shown and which
 * error is displayed. Form and its two nested error hierarchies are Parcelable, so a Form can be
 * stored in a SavedStateHandle.
 */
package com.pl.library.sso.ui.login

import android.os.Parcelable
import com.pl.library.sso.domain.entities.IdentityProvider
import kotlinx.parcelize.Parcelize

sealed class LoginState {
    object Idle : LoginState()
    object Submitting : LoginState()
    object Loading : LoginState()
    data class SocialAuth(val identityProvider: IdentityProvider) : LoginState()
    object Completed : LoginState()
    object Failed : LoginState()
    object Cancelled : LoginState()
    object Dismissed : LoginState()

    /**
     * The defaults describe an empty form with login disabled, every sign-in option hidden and no
     * banner.
     */
    @Parcelize
    data class Form(
        val email: String = "",
        val password: String = "",
        val showGoogleAuth: Boolean = false,
        val showFacebookAuth: Boolean = false,
        val showMagicLinkAuth: Boolean = false,
        val isLoginEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val emailFieldError: EmailFieldError = EmailFieldError.Empty,
        val showInvalidPasswordError: Boolean = false,
        val bannerError: BannerError = BannerError.None
    ) : LoginState(), Parcelable

    sealed class EmailFieldError : Parcelable {
        @Parcelize object Invalid : EmailFieldError()
        @Parcelize object Taken : EmailFieldError()
        /**
         * Empty is the default emailFieldError in Form.
         */
        @Parcelize object Empty : EmailFieldError()
    }

    sealed class BannerError : Parcelable {
        @Parcelize object Unverified : BannerError()
        @Parcelize object Credentials : BannerError()
        @Parcelize object Server : BannerError()
        @Parcelize object Network : BannerError()
        @Parcelize object None : BannerError()
    }
}
