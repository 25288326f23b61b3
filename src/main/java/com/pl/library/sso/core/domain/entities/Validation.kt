/*
 * Three parcelable validation rule kinds share a label: one holds a regex with a match mode that
 * defaults to FIND, one names a target attribute, and one holds an age.
 */
package com.pl.library.sso.core.domain.entities

import android.os.Parcelable
import com.pl.library.sso.core.validators.MatchMode
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.parcelize.Parcelize

sealed class Validation: Parcelable {
    abstract val label: String
    @Parcelize
    data class Regex(
        override val label: String,
        val regex: kotlin.text.Regex,
        val type: MatchMode = MatchMode.FIND
    ): Validation()
    @Parcelize
    data class NotEqual(
        override val label: String,
        val targetAttr: AttributeName
    ): Validation()
    @Parcelize
    data class Age(
        override val label: String,
        val age: Int
    ): Validation()
}
