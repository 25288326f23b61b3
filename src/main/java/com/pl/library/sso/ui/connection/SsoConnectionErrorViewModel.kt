/*
 * Holds the retry logic and the state for the connection-error screen. retry marks the current
 * Form as loading and then fetches the registration form in viewModelScope. On success it posts
 * Idle, and on any other result it posts the Form with the error shown and loading cleared.
 * Exceptions thrown inside that coroutine reach the custom handler, which logs them and posts a
 * Form with the generic error.
 */
package com.pl.library.sso.ui.connection

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.logging.LoggingService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class SsoConnectionErrorViewModel(
    loggingService: LoggingService,
    private val formRepository: FormRepository,
) : ViewModel(), LifecycleObserver {
    private val mutableState: MutableLiveData<ConnectionState> = MutableLiveData()
    /**
     * getState hands out this same MutableLiveData, exposed only as LiveData.
     */
    private val stateLazy = lazy { mutableState }

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loggingService.logE("An unexpected failure occurred", exception)
            mutableState.postValue(ConnectionState.Form(showGenericError = true))
        }
    }

    /**
     * Falls back to a Form with both flags false when no value is set yet or the state is Idle, so
     * callers of copy always start from a Form.
     */
    val currentState: ConnectionState.Form
        get() {
            return (mutableState.value as? ConnectionState.Form) ?: ConnectionState.Form(false, false)
        }

    fun getState(): LiveData<ConnectionState> = stateLazy.value

    fun retry() {
        // Set synchronously before the launch, so the retry button shows loading at once.
        mutableState.value = currentState.copy(isLoading = true)

        viewModelScope.launch(exceptionHandler) {
            when (formRepository.fetchRegistrationForm()) {
                is SsoResult.Success -> {
                    mutableState.postValue(ConnectionState.Idle)
                }
                else -> {
                    // currentState is read when this line runs, so it copies the loading Form that
                    // was set before the launch.
                    mutableState.postValue(currentState.copy(isLoading = false, showGenericError = true))
                }
            }
        }
    }
}
