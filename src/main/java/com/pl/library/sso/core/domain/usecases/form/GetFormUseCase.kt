/*
 * Suspendable contract for producing the list of form fields.
 */
package com.pl.library.sso.core.domain.usecases.form

import com.pl.library.sso.core.domain.entities.FormField

interface GetFormUseCase {
    suspend fun invoke(): List<FormField>
}
