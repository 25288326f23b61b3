/*
 * Error message tied to one form attribute, made Parcelable by @Parcelize so it can be passed in a
 * Bundle.
 */
package com.pl.library.sso.core.domain.entities

import android.os.Parcelable

import com.pl.library.sso.domain.entities.AttributeName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FormFieldError(
    val attributeName: AttributeName,
    val errorMsg: String
) : Parcelable
