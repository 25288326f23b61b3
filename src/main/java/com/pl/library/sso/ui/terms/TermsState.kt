/*
 * Screen states for the terms flow. Form holds the message and flags and is Parcelable so it can
 * live in a SavedStateHandle; the two objects only signal navigation.
 */
package com.pl.library.sso.ui.terms

import android.os.Parcelable
import com.pl.library.sso.core.domain.entities.LinkableMessage
import kotlinx.parcelize.Parcelize

internal sealed class TermsState {
    @Parcelize
    data class Form(
        val termsAndConditions: LinkableMessage = LinkableMessage(),
        val isLoading: Boolean = false,
        val showGenericError: Boolean = false,
    ) : TermsState(), Parcelable
    object NavigateUpState : TermsState()
    object AcceptedState : TermsState()
}
