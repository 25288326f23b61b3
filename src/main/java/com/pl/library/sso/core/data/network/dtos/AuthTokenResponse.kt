/*
 * Holds a token response whose snake_case JSON keys Gson maps onto camelCase properties through
 * SerializedName.
 */
package com.pl.library.sso.core.data.network.dtos

import com.google.gson.annotations.SerializedName

data class AuthTokenResponse (
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("refresh_expires_in")
    val refreshExpiresIn: Long,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("token_type")
    val tokenType: String,
)
