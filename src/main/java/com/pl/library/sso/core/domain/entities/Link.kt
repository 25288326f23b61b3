/*
 * Defines a parcelable link that pairs a target with its shown text, as either a web URL or an
 * email variant.
 */
package com.pl.library.sso.core.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Link: Parcelable {
    abstract val url: String
    abstract val displayText: String


    @Parcelize
    data class Url(override val url: String, override val displayText: String) : Link()

    @Parcelize
    data class Email(override val url: String, override val displayText: String) : Link()
}
