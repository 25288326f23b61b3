/*
 * Runs the shared steps after authentication for the sign-in use cases. handleAuthResult chains
 * SsoResult steps: it saves a successful token and refreshes the account. It fails with
 * TermsNotAccepted when the terms check fails; otherwise it runs the token transfer and reads the
 * account. At the end it collapses success to Unit. Subclasses provide the repositories and the
 * transfer through the abstract properties.
 */
package com.pl.library.sso.core.auth.impl

import androidx.annotation.VisibleForTesting
import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.contracts.transfer.Transferable
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.flatMap
import com.pl.library.sso.core.domain.ext.onSuccess
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.ext.toSuccess
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.form.repository.getAliasedAttributeName
import com.pl.library.sso.core.form.repository.getAliasedValue
import com.pl.library.sso.domain.entities.Account

internal abstract class BaseAuthUseCase {

    protected abstract val accountRepository: AccountRepository
    protected abstract val formRepository: FormRepository
    protected abstract val tokenRepository: TokenRepository
    protected abstract val tokenDataTransfer: Transferable<AuthToken>

    suspend fun handleAuthResult(result: SsoResult<AuthToken>): SsoResult<Unit> {
        return result.onSuccess {
                tokenRepository.saveToken(it)
            }
            .flatMap {
                accountRepository.refreshAccount()
            }
            .flatMap {
                if (!isTermsAccepted(it)) {
                    SsoError.TermsNotAccepted.toFailure()
                } else {
                    // The transfer sits only in the accepted branch, so an account that has not
                    // accepted the terms never triggers it.
                    tokenDataTransfer.transfer()
                    accountRepository.getAccount()
                }
            }
            .flatMap { Unit.toSuccess() }
    }

    @VisibleForTesting
    internal fun isTermsAccepted(account: Account): Boolean {
        // Looks up the attribute under the aliased name for "termsPrivacy" and compares it by
        // equality with the aliased form of the string "true", so any other stored value counts as
        // not accepted.
        return account.attributes[formRepository.getAliasedAttributeName("termsPrivacy")] ==
                formRepository.getAliasedValue(true.toString())
    }
}
