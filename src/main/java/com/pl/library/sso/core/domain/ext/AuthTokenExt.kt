/*
 * Joins the token type and access token with one space, e.g. "Bearer abc".
 */
package com.pl.library.sso.core.domain.ext

import com.pl.library.sso.core.domain.entities.AuthToken

val AuthToken.authorization: String get() = "$tokenType $accessToken"
