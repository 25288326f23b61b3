/*
 * Lists the states the check-email screen can show: idle, the form, an error handed to another
 * destination, and done. Only Form is Parcelable, so only Form can be kept in SavedStateHandle.
 */
package com.pl.library.sso.ui.email

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.pl.library.sso.core.domain.entities.LinkableMessage
import kotlinx.parcelize.Parcelize

@Suppress("unused")
sealed class UiState {

    object Idle : UiState()

    /**
     * resendTimeOut is the countdown's start in seconds, and timeOutSecondsRemaining is the value
     * shown while isResending is true.
     */
    @Parcelize
    internal data class Form(
        internal val flow: EmailAction,
        internal val email: String,
        @StringRes internal val description: Int,
        @StringRes internal val linkExpiry: Int,
        internal val contactInfo: LinkableMessage,
        internal val isLoading: Boolean,
        internal val isResending: Boolean,
        internal val showResendPrompt: Boolean,
        internal val showSpamPrompt: Boolean,
        internal val showGenericError: Boolean,
        internal val resendTimeOut: Long,
        internal val timeOutSecondsRemaining: Long,
    ) : UiState(), Parcelable

    data class DelegatedError(internal val key: String, internal val bundle: Bundle, internal val direction: NavDirections) : UiState()
    object Done : UiState()
}
