/*
 * Gson model that maps the JSON key typ onto the type property.
 */
package com.pl.library.sso.core.domain.entities

import com.google.gson.annotations.SerializedName

data class Jwt(
    @SerializedName("typ") val type: String
)
