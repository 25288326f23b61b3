/*
 * Wraps an id token read from the "id_token" key, null when that key is absent.
 */
package com.pl.library.sso.core.data.network.dtos

import com.google.gson.annotations.SerializedName

data class IdTokenResponse(
    @SerializedName("id_token")
    val idToken: String?
)
