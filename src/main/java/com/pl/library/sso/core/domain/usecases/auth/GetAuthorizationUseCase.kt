/*
 * Declares a suspending use case returning an authorization string, which may be null.
 */
package com.pl.library.sso.core.domain.usecases.auth

interface GetAuthorizationUseCase {
    suspend operator fun invoke(): String?
}
