/*
 * Registers an account on the IO dispatcher. It first settles the email and password, using the
 * arguments when given and the form repository's stored credentials otherwise. It stops early when
 * the registration form has extra fields but no form data arrived. Otherwise it derives the
 * username and names with fallbacks, turns the remaining visible fields into prefixed custom
 * attributes, and returns whatever the auth repository's registerAccount call returns.
 */
package com.pl.library.sso.core.auth.impl

import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.auth.RegisterUseCase
import com.pl.library.sso.core.form.repository.getAliasedAttributeName
import com.pl.library.sso.core.form.repository.getAliasedValue
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class RegisterUseCaseImpl(
    private val authRepository: AuthRepository,
    private val formRepository: FormRepository,
    private val dispatcherProvider: DispatcherProvider,
) : RegisterUseCase {
    /**
     * Results: IncompleteAccount when required extra fields are missing, Generic when a date field
     * cannot be converted, otherwise the result of registerAccount.
     */
    override suspend fun invoke(
        email: String?,
        password: String?,
        formData: List<FormField>
    ): SsoResult<Unit> = withContext(dispatcherProvider.io()) {
        // Given credentials are stored; missing ones fall back to the stored values
        val finalEmail = email?.also {
            // A supplied email overwrites the stored one, so a later call that passes null picks
            // it up again.
            formRepository.updateCredential(
                AttributeName.Email,
                it
            )
        } ?: formRepository.getCredential(AttributeName.Email)
        val finalPassword =
            password?.also { formRepository.updateCredential(AttributeName.Password, it) }
                ?: formRepository.getCredential(AttributeName.Password)
        when {
            // The form asks for extra fields but none were supplied
            formRepository.registrationForm.extraFields.isNotEmpty() && formData.isEmpty() -> {
                SsoError.IncompleteAccount.toFailure()
            }
            else -> {
                // Username falls back to the full email when no Username field is present.
                val username = formData.find { it.attributeName == AttributeName.Username }?.value ?: finalEmail
                val firstName = formData.find { it.attributeName == AttributeName.FirstName }?.value ?: finalEmail.split("@").firstOrNull() ?: ""
                // LastName defaults to "-" when the form has no LastName field.
                val lastName = formData.find { it.attributeName == AttributeName.LastName }?.value ?: "-"
                // The key is the prefix plus the serialized name of whatever attribute
                // termsPrivacy is aliased to by the form repository.
                val termsPrivacyAttribute = "${KEY_USER_ATTRIBUTES}${formRepository.getAliasedAttributeName(TERMS_PRIVACY_KEY).serializedName}"
                // Visible fields other than the standard account attributes are sent as custom attributes
                val customAttribute = formData
                    .filter {
                        // Invisible fields are dropped even when they hold values.
                        it.isVisible && it.attributeName !in listOf(
                            AttributeName.Username,
                            AttributeName.Email,
                            AttributeName.Password,
                            AttributeName.FirstName,
                            AttributeName.LastName,
                            AttributeName.PasswordConfirm
                        )
                    }
                    .map {
                        // Each key is "user.attributes." plus the field's serialized name. A Date
                        // that asJavaDate cannot convert returns a Generic failure from the whole
                        // invoke, not just from this mapping step. Blank checkbox values go out as
                        // the aliased "false", and dropdown values are looked up in options,
                        // giving "" when absent.
                        when (it) {
                            is FormField.Date -> {
                                "${KEY_USER_ATTRIBUTES}${it.attributeName.serializedName}" to
                                        (it.asJavaDate()?.let { date ->
                                                formRepository.registrationForm.integrations.serverDateFormat.format(
                                                    date
                                                )
                                            } ?: return@withContext SsoError.Generic().toFailure())
                            }

                            is FormField.Checkbox -> {
                                "${KEY_USER_ATTRIBUTES}${it.attributeName.serializedName}" to
                                        formRepository.getAliasedValue(it.value.ifBlank { "false" })
                            }

                            is FormField.DropDown -> {
                                "${KEY_USER_ATTRIBUTES}${it.attributeName.serializedName}" to
                                        (it.options.getOrElse(it.value) { "" })
                            }

                            is FormField.Text -> {
                                "${KEY_USER_ATTRIBUTES}${it.attributeName.serializedName}" to
                                        it.value
                            }
                        }
                    }.toMap()
                // toMap keeps the last field when two fields share a key.
                authRepository.registerAccount(
                    email = finalEmail,
                    username = username,
                    password = finalPassword,
                    firstName = firstName,
                    lastName = lastName,
                    attributes = customAttribute.toMutableMap().apply {
                        // Terms acceptance is always set to the aliased "true", but putAll runs
                        // afterwards, so a form field mapped to the same key replaces it.
                        this[termsPrivacyAttribute] = formRepository.getAliasedValue(true.toString())
                        putAll(customAttribute)
                    }
                )
            }
        }
    }

    /**
     * KEY_USER_ATTRIBUTES prefixes every custom attribute key sent at registration, and
     * TERMS_PRIVACY_KEY is resolved through the form repository's alias lookup.
     */
    private companion object {
        const val KEY_USER_ATTRIBUTES = "user.attributes."
        const val TERMS_PRIVACY_KEY = "termsPrivacy"
    }
}
