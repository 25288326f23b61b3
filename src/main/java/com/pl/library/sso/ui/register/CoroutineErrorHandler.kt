/*
 * Logs any exception that escapes a registration coroutine, then republishes the view model's
 * current form with loading cleared and the generic error shown.
 */
package com.pl.library.sso.ui.register

import androidx.lifecycle.MutableLiveData
import com.pl.library.sso.core.logging.LoggingService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(
    key: CoroutineContext.Key<*>,
    private val model: RegistrationViewModel,
    private val loggingService: LoggingService
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loggingService.logE("An unexpected failure occurred", exception)
        (model.state as MutableLiveData<RegistrationState>).value = model.getForm().copy(
            isLoading = false,
            showGenericError = true
        )
    }

}
