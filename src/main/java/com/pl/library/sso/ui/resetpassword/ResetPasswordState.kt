/*
 * Models what the reset-password screen can show: nothing yet, the editable form, a finished
 * submission, or an error handed to another screen. Only Form is Parcelable, so only it can be
 * written to saved state.
 */
package com.pl.library.sso.ui.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kotlinx.parcelize.Parcelize

sealed class ResetPasswordState {
    object Idle: ResetPasswordState()
    @Parcelize
    data class Form(val confirmedPassword: String = "", val email: String = "", val password: String = "", val passwordValidationResults:Map<String, Boolean> = emptyMap(), val showValidationHints: Boolean = false, val isResetButtonEnabled: Boolean = false, val isLoading: Boolean = false, val showPasswordsMatchError: Boolean = false, val showGenericError: Boolean = false):ResetPasswordState(), Parcelable

    object Submitted: ResetPasswordState()
    data class DelegatedError(val key: String, val bundle: Bundle, val directions: NavDirections): ResetPasswordState()
}
