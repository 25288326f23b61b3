/*
 * External identity providers, each identified by a lowercase alias string.
 */
package com.pl.library.sso.domain.entities

sealed class IdentityProvider(open val alias: String) {
    object Google : IdentityProvider("google")
    object Facebook : IdentityProvider("facebook")
}
