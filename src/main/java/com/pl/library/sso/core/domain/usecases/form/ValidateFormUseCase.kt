/*
 * Suspendable check of a list of form fields, yielding a Boolean.
 */
package com.pl.library.sso.core.domain.usecases.form

import com.pl.library.sso.core.domain.entities.FormField

interface ValidateFormUseCase {
    suspend fun invoke(fields: List<FormField>): Boolean
}
