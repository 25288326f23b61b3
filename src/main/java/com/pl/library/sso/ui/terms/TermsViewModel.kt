/*
 * Holds the terms screen state, seeded from the Form the factory stored in the SavedStateHandle.
 * displayTerms republishes that form on ON_CREATE. acceptTerms and clearCache run their use cases
 * in viewModelScope and publish the resulting state. Anything thrown in those coroutines is logged
 * and turned into the form with the generic error shown.
 */
package com.pl.library.sso.ui.terms

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import com.pl.library.sso.core.domain.usecases.account.AcceptTermsUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.InitialStateException
import com.pl.library.sso.ui.terms.TermsViewModelFactory.Companion.KEY_TERMS_STATE
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class TermsViewModel(
    loggingService: LoggingService,
    private val acceptTermsUseCase: AcceptTermsUseCase,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), LifecycleObserver {

    /**
     * Once a navigation state is published it stays as the value, so currentState then falls back
     * to the saved form.
     */
    private val stateLiveData: MutableLiveData<TermsState> = MutableLiveData()

    // Falls back to the state stored by the factory when nothing has been published yet
    val currentState: TermsState.Form
        get() = stateLiveData.value as? TermsState.Form
            ?: savedStateHandle.get<TermsState.Form>(KEY_TERMS_STATE)
            ?: throw InitialStateException()

    private val stateLazy = lazy { stateLiveData }
    /**
     * Exposes the same mutable instance typed as read-only LiveData.
     */
    val state: LiveData<TermsState> get() = stateLazy.value

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun displayTerms() {
        stateLiveData.value = currentState
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        loggingService.logE("An unexpected failure occurred", throwable)
        // If the last value was a navigation state, this shows the error on the saved initial form
        // rather than on the last shown form.
        stateLiveData.value = currentState.copy(showGenericError = true)
    }

    fun acceptTerms() {
        viewModelScope.launch(exceptionHandler) {
            // Success becomes AcceptedState, which the fragment turns into an exit. Failure keeps
            // the current form and only sets the error flag.
            stateLiveData.value = when (acceptTermsUseCase.invoke()) {
                is SsoResult.Success -> TermsState.AcceptedState
                is SsoResult.Failure -> currentState.copy(showGenericError = true)
            }
        }
    }

    fun clearCache() {
        viewModelScope.launch(exceptionHandler) {
            clearCacheUseCase.invoke()
            // Published only after the clear finishes. If it throws, the handler shows the error
            // instead and the screen stays.
            stateLiveData.value = TermsState.NavigateUpState
        }
    }
}
