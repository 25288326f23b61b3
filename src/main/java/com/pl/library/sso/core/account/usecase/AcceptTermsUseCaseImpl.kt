/*
 * Marks the current account as having accepted the terms: it refreshes the account, adds a terms
 * attribute whose name and value both come from the form aliases, and sends the account back
 * through updateAccount. All work runs on the IO dispatcher. A failed refresh is returned as a
 * failure carrying the same error, and no update is attempted.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.AcceptTermsUseCase
import com.pl.library.sso.core.form.repository.getAliasedAttributeName
import com.pl.library.sso.core.form.repository.getAliasedValue
import kotlinx.coroutines.withContext

class AcceptTermsUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val formRepository: FormRepository,
    private val dispatcher: DispatcherProvider
) : AcceptTermsUseCase {

    override suspend operator fun invoke(): SsoResult<Unit> = withContext(dispatcher.io()) {
        when (val accountResult = accountRepository.refreshAccount()) {
            is SsoResult.Failure -> SsoResult.Failure(accountResult.error)
            is SsoResult.Success -> {
                val account = accountResult.content
                val aliasedAttributeName =
                    formRepository.getAliasedAttributeName("termsPrivacy")
                val aliasedTermsValue = formRepository.getAliasedValue(true.toString())
                val aliasedTermsAttribute = aliasedAttributeName to aliasedTermsValue
                // Adding with += replaces any existing entry under the aliased key. Each key
                // becomes its serialized name and each value becomes a one-element list, so an
                // aliased value "true" is sent as listOf("true").
                val updatedAttributes = account.attributes
                    .toMutableMap()
                    .apply { this += aliasedTermsAttribute }
                    .map { (key, value) -> key.serializedName to listOf(value) }
                    .toMap()
                // Username, names and email are copied from the refreshed account so they go out
                // unchanged beside the new attributes.
                val accountBody = AccountBody(
                    username = account.username,
                    firstName = account.firstName,
                    lastName = account.lastName,
                    email = account.email,
                    attributes = updatedAttributes
                )
                // Whatever updateAccount returns, success or failure, is the result of the use
                // case.
                accountRepository.updateAccount(accountBody)
            }
        }
    }
}
