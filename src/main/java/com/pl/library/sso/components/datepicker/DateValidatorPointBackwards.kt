/*
 * A Material calendar validator that accepts only dates at or before a fixed millisecond point. It
 * is parcelable so that calendar constraints holding it can be saved and restored.
 */
package com.pl.library.sso.components.datepicker

import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DateValidatorPointBackwards(private val point: Long) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        return (date <= point)
    }

    companion object {
        fun create(point: Long) = DateValidatorPointBackwards(point)
    }
}
