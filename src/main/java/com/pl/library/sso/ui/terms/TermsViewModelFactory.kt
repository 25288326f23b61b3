/*
 * Builds TermsViewModel, taking each dependency from CoreProvider unless one is passed in. Before
 * building, it stores the starting Form in the SavedStateHandle under KEY_TERMS_STATE. That form
 * holds the updated terms message from the repository's registration form, and the view model
 * reads it whenever no Form has been published yet.
 */
package com.pl.library.sso.ui.terms

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import com.pl.library.sso.core.domain.usecases.account.AcceptTermsUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.ViewModelFactory2

internal class TermsViewModelFactory(
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
    private val acceptTermsUseCase: AcceptTermsUseCase = CoreProvider.provideAcceptTermsUseCase(),
    private val clearCacheUseCase: ClearCacheUseCase = CoreProvider.provideClearCacheUseCase(),
) : ViewModelFactory2<TermsViewModel> {

    override fun create(handle: SavedStateHandle): TermsViewModel {
        // Written on every create, replacing any Form already under the key. isLoading and
        // showGenericError keep their false defaults.
        handle[KEY_TERMS_STATE] = TermsState.Form(
            termsAndConditions = formRepository.registrationForm.customMessages.updatedTerms
        )
        return TermsViewModel(loggingService, acceptTermsUseCase, clearCacheUseCase, handle)
    }

    companion object {
        /**
         * Also read by TermsViewModel.currentState, so both sides must use this exact key.
         */
        const val KEY_TERMS_STATE = "KEY_TERMS_STATE"
    }
}
