/*
 * Changes a single attribute of the signed-in account on the IO dispatcher. It reads the current
 * account, rebuilds a full AccountBody from it with only the chosen field replaced, and sends that
 * body back through the account repository. Custom attributes use the form repository's aliasing
 * for both name and value. Email and the two password names are refused with a logged error and a
 * generic failure. The whole chain is reduced by isSuccess to a single outcome for the caller.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.ext.isSuccess
import com.pl.library.sso.core.domain.ext.map
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.ext.toKeycloakMap
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.UpdateAccountAttributeUseCase
import com.pl.library.sso.core.form.repository.getAliasedAttributeName
import com.pl.library.sso.core.form.repository.getAliasedValue
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class UpdateAccountAttributeUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val formRepository: FormRepository,
    private val loggingService: LoggingService,
    private val dispatcherProvider: DispatcherProvider
) : UpdateAccountAttributeUseCase {

    override suspend fun invoke(
        attributeName: AttributeName,
        newValue: String
    ) = withContext(dispatcherProvider.io()) {
        accountRepository.getAccount().map {
            // Every field starts from the fetched account, so the update resends unchanged values.
            // For example, changing FirstName to "Ana" keeps username, lastName, email and
            // attributes as they were read.
            val baseAccountBody = AccountBody(
                username = it.username,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                attributes = it.attributes.toKeycloakMap()
            )
            // This check runs inside the map, after the account is read. A refused name still
            // costs one account fetch but never reaches updateAccount.
            if (attributeName == AttributeName.Email ||
                attributeName == AttributeName.Password ||
                attributeName == AttributeName.PasswordConfirm
            ) {
                loggingService.logE("Not permitted to update this account attribute", null)
                return@map SsoError.Generic().toFailure()
            }
            // Only Username, FirstName, LastName and Custom are handled. Any other attribute name
            // that passes the check above throws NoWhenBranchMatchedException instead of returning
            // a failure.
            val updatedAccount = when (attributeName) {
                AttributeName.Username -> baseAccountBody.copy(username = newValue)
                AttributeName.FirstName -> baseAccountBody.copy(firstName = newValue)
                AttributeName.LastName -> baseAccountBody.copy(lastName = newValue)
                is AttributeName.Custom -> {
                    // Both the stored key and the stored value are aliased forms. The entry under
                    // the aliased key is overwritten or added, and all other attributes stay as
                    // read.
                    val aliasedName = formRepository.getAliasedAttributeName(attributeName.serializedName)
                    val attributes = it.attributes.toMutableMap()
                    attributes[aliasedName] = formRepository.getAliasedValue(newValue)
                    baseAccountBody.copy(attributes = attributes.toKeycloakMap())
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The lambda's result is this update's result, so an update failure is what isSuccess
            // sees.
            accountRepository.updateAccount(updatedAccount)
        }.isSuccess()
    }

}
