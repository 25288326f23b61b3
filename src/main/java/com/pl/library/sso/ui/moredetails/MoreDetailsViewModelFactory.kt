/*
 * Creates the more-details view model from logging, registration and form use cases that default
 * to the ones from CoreProvider, so a caller can pass its own. Before building the view model it
 * stores a blank form state in the saved-state handle under a shared key, which is where the view
 * model looks for its state.
 */
package com.pl.library.sso.ui.moredetails

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.usecases.auth.RegisterUseCase
import com.pl.library.sso.core.domain.usecases.form.GetFormUseCase
import com.pl.library.sso.core.domain.usecases.form.UpdateFormUseCase
import com.pl.library.sso.core.domain.usecases.form.ValidateFormUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.ViewModelFactory2

internal class MoreDetailsViewModelFactory(
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val registerUseCase: RegisterUseCase = CoreProvider.provideRegisterUseCase(),
    private val getFormUseCase: GetFormUseCase = CoreProvider.provideGetFormFieldsUseCase(),
    private val updateFormUseCase: UpdateFormUseCase = CoreProvider.provideUpdateFormUseCase(),
    private val validateFormUseCase: ValidateFormUseCase = CoreProvider.provideValidateFormUseCase()
) : ViewModelFactory2<MoreDetailsViewModel> {

    override fun create(handle: SavedStateHandle): MoreDetailsViewModel {
        // set replaces any value already in the handle, so each create starts from an empty Form
        // with no fields, a disabled button and no loading or error.
        handle.set(KEY_MORE_DETAILS_STATE, MoreDetailsState.Form())
        return MoreDetailsViewModel(
            loggingService,
            registerUseCase,
            getFormUseCase,
            updateFormUseCase,
            validateFormUseCase,
            handle
        )
    }

    companion object {
        const val KEY_MORE_DETAILS_STATE = "KEY_MORE_DETAILS_STATE"
    }
}
