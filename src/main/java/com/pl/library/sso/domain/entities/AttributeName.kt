/*
 * Parcelable keys for form attributes: fixed objects cover the standard fields and Custom covers
 * any other string. Each key exposes a serializedName taken from the companion constants.
 */
package com.pl.library.sso.domain.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class AttributeName(open val serializedName: String) : Parcelable {
    @Parcelize
    object Username : AttributeName(NAME_USERNAME)

    @Parcelize
    object Email : AttributeName(NAME_EMAIL)

    @Parcelize
    object FirstName : AttributeName(NAME_FIRST_NAME)

    @Parcelize
    object LastName : AttributeName(NAME_LAST_NAME)

    @Parcelize
    object Password : AttributeName(NAME_PASSWORD)

    @Parcelize
    object PasswordConfirm : AttributeName(NAME_PASSWORD_CONFIRM)

    /**
     * Being a data class, two Custom keys with the same serializedName compare equal.
     */
    @Parcelize
    data class Custom(
        override val serializedName: String
    ) : AttributeName(serializedName)

    companion object {
        const val NAME_USERNAME = "username"
        const val NAME_EMAIL = "email"
        const val NAME_FIRST_NAME = "firstName"
        const val NAME_LAST_NAME = "lastName"
        const val NAME_PASSWORD = "password"
        /**
         * Uses a hyphen, unlike the camelCase names above.
         */
        const val NAME_PASSWORD_CONFIRM = "password-confirm"
        const val ALIAS_TERMS_PRIVACY = "termsPrivacy"
    }
}
