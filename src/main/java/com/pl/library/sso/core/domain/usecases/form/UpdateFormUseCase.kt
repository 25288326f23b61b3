/*
 * Suspendable contract that applies a list of form fields to a named attribute and returns
 * nothing.
 */
package com.pl.library.sso.core.domain.usecases.form

import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.domain.entities.AttributeName

interface UpdateFormUseCase {
    suspend fun invoke(attributeName: AttributeName, fields: List<FormField>)
}
