package com.pl.library.sso.ui.resetpassword

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import kotlinx.parcelize.Parcelize

sealed class ResetPasswordState {

    object Idle : ResetPasswordState()

    /**
     * Only Form is Parcelable, so it is the one state that can be written to a SavedStateHandle
     * and restored after process death.
     */
    @Parcelize
    data class Form(
        val email: String = "",
        val password: String = "",
        val confirmedPassword: String = "",
        val passwordValidationResults: Map<String, Boolean> = emptyMap(),
        val showValidationHints: Boolean = false,
        val isResetButtonEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val showPasswordsMatchError: Boolean = false,
        val showGenericError: Boolean = false,
    ) : ResetPasswordState(), Parcelable

    /**
     * Carries a result key, its Bundle and a navigation target so the screen can hand the error to
     * another destination instead of showing it inline.
     */
    data class DelegatedError(
        val key: String,
        val bundle: Bundle,
        val direction: NavDirections
    ) : ResetPasswordState()

    object Submitted : ResetPasswordState()
}
