/*
 * Returns the authorization value of the stored token, read from the token repository on the IO
 * dispatcher, or null when no AuthToken is available.
 */
package com.pl.library.sso.core.auth.impl

import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.ext.authorization
import com.pl.library.sso.core.domain.ext.getOrNull
import com.pl.library.sso.core.domain.usecases.auth.GetAuthorizationUseCase
import kotlinx.coroutines.withContext

internal class GetAuthorizationUseCaseImpl(
    private val tokenRepository: TokenRepository,
    private val dispatcherProvider: DispatcherProvider
) : GetAuthorizationUseCase {

    override suspend operator fun invoke(): String? =
        withContext(dispatcherProvider.io()) {
            // When getOrNull yields null, the safe call returns null instead of reading
            // authorization.
            tokenRepository.loadToken().getOrNull<AuthToken>()?.authorization
        }
}
