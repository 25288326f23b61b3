/*
 * Models what the more-details screen can show: nothing yet, an editable form with its visible
 * fields, button and loading and error flags, or an error handed on through a navigation action
 * with a keyed Bundle. The form state is Parcelable so it can be kept in saved state.
 */
package com.pl.library.sso.ui.moredetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pl.library.sso.core.domain.entities.FormField
import kotlinx.parcelize.Parcelize

internal sealed class MoreDetailsState {

    /** The Empty State */
    object Empty : MoreDetailsState()

    @Parcelize
    data class Form(
        val visibleFields: List<FormField> = emptyList(),
        val isSubmitButtonEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val showGenericError: Boolean = false
    ) : MoreDetailsState(), Parcelable

    class DelegatedError(
        val key: String,
        val bundle: Bundle,
        val direction: NavDirections,
    ) : MoreDetailsState() {
        /**
         * Bundle does not override equals, so two errors match only when they hold the same Bundle
         * instance as well as an equal key and direction.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DelegatedError) return false
            return key == other.key && bundle == other.bundle && direction == other.direction
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + bundle.hashCode()
            result = 31 * result + direction.hashCode()
            return result
        }

        override fun toString(): String {
            return "DelegatedError(key=$key, bundle=$bundle, direction=$direction)"
        }
    }
}
