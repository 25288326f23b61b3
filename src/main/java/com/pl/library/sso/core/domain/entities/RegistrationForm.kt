/*
 * Bundles extra fields, regex password policies, an optional condition, custom messages and
 * integrations for one registration form.
 */
package com.pl.library.sso.core.domain.entities

data class RegistrationForm(
    val extraFields: List<FormField>,
    val passwordPolicies: List<Validation.Regex>,
    val condition: Condition?,
    val customMessages: CustomMessages,
    val integrations: Integrations
)
