/*
 * Declares a suspending sign-out whose outcome is reported as a Boolean.
 */
package com.pl.library.sso.core.domain.usecases.auth

interface SignOutUseCase {
    suspend operator fun invoke(): Boolean
}
