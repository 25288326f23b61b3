/*
 * Reads one attribute of the stored account as a string on the IO dispatcher. It returns an empty
 * string when the account can't be read, when the attribute is absent, or when reading it is
 * refused. Custom attribute names are first resolved through the form repository's alias lookup,
 * and only then is the account's attribute map consulted.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.GetAccountAttributeUseCase
import com.pl.library.sso.core.form.repository.getAliasedAttributeName
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

/**
 * [GetAccountAttributeUseCase] implementation.
 */
internal class GetAccountAttributeUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val formRepository: FormRepository,
    private val loggingService: LoggingService,
    private val dispatcher: DispatcherProvider,
) : GetAccountAttributeUseCase {

    /**
     * A failed lookup and an empty value look the same to callers, because both come back as an
     * empty string.
     */
    override suspend fun invoke(name: AttributeName): String = withContext(dispatcher.io()) {
        when (val result = accountRepository.getAccount()) {
            is SsoResult.Failure -> {
                SsoResult.Failure<String?>(result.error)
            }

            is SsoResult.Success -> {
                val account = result.content
                val attr = when (name) {
                    AttributeName.Username -> account.username
                    AttributeName.Email -> account.email
                    // Password fields are never returned. An error is logged, the value is treated
                    // as absent, and the caller ends up with an empty string.
                    AttributeName.Password,
                    AttributeName.PasswordConfirm,
                    -> {
                        loggingService.logE("Not permitted to read this account attribute", null)
                        null
                    }

                    AttributeName.FirstName -> account.firstName
                    AttributeName.LastName -> account.lastName

                    is AttributeName.Custom -> {
                        // The serialized name may be aliased by the form repository, so the
                        // account map is read with the resolved key. A missing key gives null,
                        // which becomes an empty string.
                        val key = formRepository.getAliasedAttributeName(name.serializedName)
                        val attrValue = account.attributes[key]
                        attrValue
                    }
                }
                SsoResult.Success(attr)
            }
        }.let {
            when (it) {
                is SsoResult.Success -> it.content ?: ""
                is SsoResult.Failure -> ""
            }
        }
    }
}
