/*
 * Holds immutable sign-in server settings; identity providers default to empty, logging to off,
 * with Java constructor overloads.
 */
package com.pl.library.sso.domain.entities

data class SsoConfig @JvmOverloads constructor(

    val authServerURL: String,

    val clientId: String,

    val realm: String,

    val redirectUri: String,

    val identityProviders: List<IdentityProvider> = emptyList(),

    val isLoggingEnabled: Boolean = false
)
