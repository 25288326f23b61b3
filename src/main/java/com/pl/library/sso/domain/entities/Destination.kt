/*
 * Parcelable navigation targets, each identified by a fixed path string: login or registration.
 */
package com.pl.library.sso.domain.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class Destination(val path: String) : Parcelable {

    @Parcelize
    object Login : Destination("login")

    @Parcelize
    object Registration : Destination("registration")
}
