/*
 * Either AuthenticatedUser wrapping an Account, or UnknownUser carrying no data.
 */
package com.pl.library.sso.domain.entities

sealed class AccountResult {
    data class AuthenticatedUser(val account: Account) : AccountResult()
    object UnknownUser : AccountResult()
}
