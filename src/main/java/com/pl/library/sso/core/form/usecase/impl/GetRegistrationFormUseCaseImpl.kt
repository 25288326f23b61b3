/*
 * Delegates straight to the repository's fetchRegistrationForm and returns its SsoResult
 * unchanged; any dispatcher switch is left to the repository.
 */
package com.pl.library.sso.core.form.usecase.impl

import com.pl.library.sso.core.domain.entities.RegistrationForm
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.form.GetRegistrationFormUseCase

internal class GetRegistrationFormUseCaseImpl(
    private val formRepository: FormRepository,
) : GetRegistrationFormUseCase {

    override suspend fun invoke(): SsoResult<RegistrationForm> = formRepository.fetchRegistrationForm()
}
