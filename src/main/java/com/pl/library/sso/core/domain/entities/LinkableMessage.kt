/*
 * Pairs message text with its links; both default to empty, so the message can be built with no
 * arguments.
 */
package com.pl.library.sso.core.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkableMessage(
    val displayText: String = "",
    val links: List<Link> = emptyList()
) :
    Parcelable
