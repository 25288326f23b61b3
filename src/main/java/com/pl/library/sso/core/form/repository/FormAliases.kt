/*
 * Resolves aliases through the registration form's integrations: an unknown attribute alias
 * becomes a custom attribute name, and an unknown value alias is returned unchanged.
 */
package com.pl.library.sso.core.form.repository

import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.domain.entities.AttributeName

internal fun FormRepository.getAliasedAttributeName(alias: String): AttributeName =
    registrationForm.integrations.attributesAlias[alias] ?: AttributeName.Custom(alias)

internal fun FormRepository.getAliasedValue(alias: String): String =
    registrationForm.integrations.valuesAlias[alias] ?: alias
