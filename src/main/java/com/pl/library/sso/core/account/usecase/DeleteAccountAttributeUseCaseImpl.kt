/*
 * Removes one custom attribute from the current account and reports the outcome as a Boolean. It
 * loads the account, refuses the core fields with a logged error, and for a custom name drops the
 * form-aliased key and sends the remaining attributes through updateAccount. Failures from
 * loading, from refusal and from the update all become false, so callers never see the SsoError
 * itself.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.ext.toKeycloakMap
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.DeleteAccountAttributeUseCase
import com.pl.library.sso.core.form.repository.getAliasedAttributeName
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

class DeleteAccountAttributeUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val formRepository: FormRepository,
    private val loggingService: LoggingService,
    private val dispatcher: DispatcherProvider
) : DeleteAccountAttributeUseCase {

    override suspend operator fun invoke(name: AttributeName): Boolean = withContext(dispatcher.io()) {
        // Uses getAccount rather than refreshAccount, so it edits the attributes the repository
        // returns at this moment.
        val result: SsoResult<Unit> = when (val accountResult = accountRepository.getAccount()) {
            is SsoResult.Failure -> SsoResult.Failure(accountResult.error)
            is SsoResult.Success -> {
                val account = accountResult.content
                when (name) {
                    // Core account fields can never be removed
                    AttributeName.Username,
                    AttributeName.FirstName,
                    AttributeName.LastName,
                    AttributeName.Email,
                    AttributeName.Password,
                    AttributeName.PasswordConfirm -> {
                        // The throwable passed to the log is null, and the Generic failure built
                        // next is later reduced to false.
                        loggingService.logE("Not permitted to delete this account attribute", null)
                        SsoError.Generic().toFailure()
                    }

                    is AttributeName.Custom -> {
                        // The custom name is mapped through the form alias before removal. If the
                        // alias matches no key, remove changes nothing, and the unchanged
                        // attributes are still sent, so the update alone decides the result.
                        val attributeName =
                            formRepository.getAliasedAttributeName(name.serializedName)
                        val updatedAttributes = account.attributes
                            .toMutableMap()
                            .apply { this.remove(attributeName) }
                            .toKeycloakMap()
                        val accountBody = AccountBody(
                            username = account.username,
                            firstName = account.firstName,
                            lastName = account.lastName,
                            email = account.email,
                            attributes = updatedAttributes
                        )
                        accountRepository.updateAccount(accountBody)
                    }
                }
            }
        }
        // This maps the result to a Boolean: Success gives true and Failure gives false.
        when (result) {
            is SsoResult.Success -> true
            is SsoResult.Failure -> false
        }
    }
}
