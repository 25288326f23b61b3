/*
 * Merges a list of form fields into the current account and saves it, on the IO dispatcher. The
 * account is refreshed first. Username, Email, FirstName and LastName are taken from the form when
 * present and otherwise kept from the account, and password fields are dropped. Every other field
 * becomes an aliased attribute that overrides the account's existing entry. The full AccountBody
 * is then sent through updateAccount, and its result is returned.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.ext.map
import com.pl.library.sso.core.domain.ext.toKeycloakMap
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.UpdateAccountUseCase
import com.pl.library.sso.core.form.repository.getAliasedValue
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class UpdateAccountUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val formRepository: FormRepository,
    private val dispatcher: DispatcherProvider,
) : UpdateAccountUseCase {

    override suspend fun invoke(
        attributes: List<FormField>
    ) = withContext(dispatcher.io()) {
        accountRepository.refreshAccount().map {
            // The first field with a given name wins. For example, fields [FirstName="Ana"] give
            // firstName "Ana", while username, email and lastName keep the refreshed account's
            // values.
            val username = attributes.firstOrNull {
                it.attributeName == AttributeName.Username
            }?.value ?: it.username

            val email = attributes.firstOrNull {
                it.attributeName == AttributeName.Email
            }?.value ?: it.email

            val firstName = attributes.firstOrNull {
                it.attributeName == AttributeName.FirstName
            }?.value ?: it.firstName

            val lastName = attributes.firstOrNull {
                it.attributeName == AttributeName.LastName
            }?.value ?: it.lastName

            // The six standard and password names are excluded here, so passwords are never sent
            // and the four standard fields are not duplicated as attributes. If a custom name
            // appears twice, toMap keeps the later value.
            val preparedAttributes = attributes.filter {
                !listOf(
                    AttributeName.Email,
                    AttributeName.Password,
                    AttributeName.PasswordConfirm,
                    AttributeName.Username,
                    AttributeName.FirstName,
                    AttributeName.LastName
                ).contains(it.attributeName)
            }.map {
                it.attributeName to formRepository.getAliasedValue(it.value)
            }.toMap()
            // Form values override the account's current attributes
            val updatedAttributes = it.attributes.toMutableMap()
            // Existing attributes that are not in the form are kept unchanged.
            updatedAttributes.putAll(preparedAttributes)

            val updateBody = AccountBody(
                username = username,
                firstName = firstName,
                lastName = lastName,
                email = email,
                attributes = updatedAttributes.toKeycloakMap()
            )
            // The body carries every field, not only the changed ones, so anything absent from the
            // form is resent with its refreshed value.
            accountRepository.updateAccount(updateBody)
        }
    }

}
