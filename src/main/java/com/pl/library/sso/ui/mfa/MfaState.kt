/*
 * Models the states of the one-time-code screen, where only Form carries data: the entered code,
 * the contact message and flags for errors, the verify button and loading.
 */
package com.pl.library.sso.ui.mfa

import android.os.Parcelable
import com.pl.library.sso.core.domain.entities.LinkableMessage
import kotlinx.parcelize.Parcelize

internal sealed class MfaState {
    object Idle : MfaState()

    /**
     * Form is the only Parcelable state, so it is the only one that can be stored in a
     * SavedStateHandle, as the factory does.
     */
    @Parcelize
    data class Form(
        val otp: String = "",
        val contactInfo: LinkableMessage = LinkableMessage(),
        val showGenericError: Boolean = false,
        val showInvalidCodeError: Boolean = false,
        val isVerifyEnabled: Boolean = false,
        val isLoading: Boolean = false,
    ) : MfaState(), Parcelable

    object Success : MfaState()
    object Resending : MfaState()
    object Failure : MfaState()
}
