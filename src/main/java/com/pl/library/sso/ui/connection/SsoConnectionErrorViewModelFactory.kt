package com.pl.library.sso.ui.connection

import androidx.lifecycle.SavedStateHandle
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.ViewModelFactory2

/**
 * A factory that can be used to create a SsoConnectionErrorViewModel
 *
 * @param loggingService    A logging service to aid in debugging, optional
 * @param formRepository    The form repository for getting form detail, optional
 */
internal class SsoConnectionErrorViewModelFactory(
    private val loggingService: LoggingService = CoreProvider.provideLoggingService(),
    private val formRepository: FormRepository = CoreProvider.provideFormRepository(),
) : ViewModelFactory2<SsoConnectionErrorViewModel> {

    /**
     * The saved state handle is not used; the view model is built only from the injected services.
     */
    override fun create(handle: SavedStateHandle): SsoConnectionErrorViewModel {
        return SsoConnectionErrorViewModel(loggingService, formRepository)
    }
}
