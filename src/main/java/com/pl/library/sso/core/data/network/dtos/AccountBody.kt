/*
 * Carries an account's name, email and attributes, each attribute key mapping to a list of string
 * values.
 */
package com.pl.library.sso.core.data.network.dtos

data class AccountBody(
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val attributes: Map<String, List<String>>
)
