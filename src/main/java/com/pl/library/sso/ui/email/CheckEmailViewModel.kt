/*
 * Drives the check-email screen by holding a UiState in LiveData, restoring the form from
 * SavedStateHandle when the observed lifecycle starts and writing it back when it stops.
 * resendEmail starts a per-second countdown alongside the send call for the form's flow. It then
 * replaces the state with an updated form or an error state. Callers set Idle and Done directly.
 */
package com.pl.library.sso.ui.email

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.account.ResendVerifyEmailUseCase
import com.pl.library.sso.core.domain.usecases.account.SendResetCredentialsEmailUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.InitialStateException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CheckEmailViewModel constructor(
    loggingService: LoggingService,
    private val resendVerifyEmailUseCase: ResendVerifyEmailUseCase,
    private val sendResetCredentialsEmailUseCase: SendResetCredentialsEmailUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), LifecycleObserver {

    private val uiStateLazy = lazy { mutableUiState }
    private val mutableUiState = MutableLiveData<UiState>()
    private val exceptionHandler = LoggingExceptionHandler(this, loggingService)
    /**
     * Holds the countdown started by resendEmail so that onCleared can cancel it; each resend
     * replaces the reference.
     */
    private var sendJob: Deferred<Unit>? = null

    /**
     * Counts resendEmail calls on this instance; it is not written to SavedStateHandle, so a new
     * instance starts again at zero.
     */
    private var attempts = 0

    override fun onCleared() {
        super.onCleared()
        sendJob?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadUiState() {
        mutableUiState.value = form
    }

    /**
     * Prefers the live Form and falls back to the one saved under KEY, so a Form must be stored
     * there before the first read or InitialStateException is thrown.
     */
    val form: UiState.Form
        get() {
            return (mutableUiState.value as? UiState.Form)
                ?: savedStateHandle.get<UiState.Form>(KEY)
                ?: throw InitialStateException()
        }

    /**
     * A VerifyGuardian failure becomes a DelegatedError carrying the failure in a bundle plus the
     * sign-in route; any other failure keeps the form and sets showGenericError.
     */
    @VisibleForTesting
    internal fun <T> errorState(form: UiState.Form, failure: SsoResult.Failure<T>): UiState =
        if (failure.error == SsoError.VerifyGuardian) {
            UiState.DelegatedError("loginResultBundle", bundleOf("delegatedFailure" to failure), CheckEmailNavActions.action())
        } else {
            form.copy(showGenericError = true)
        }

    // Counts down from the resend timeout, one update per second
    @VisibleForTesting
    internal suspend fun startResendCountdown() {
        // With resendTimeOut 3 this posts 3, 2 and 1 one second apart, then clears isResending; a
        // value below 1 skips the loop and clears it at once.
        for (secondsRemaining in form.resendTimeOut downTo 1) {
            mutableUiState.value = form.copy(isResending = true, timeOutSecondsRemaining = secondsRemaining)
            delay(TimeUnit.SECONDS.toMillis(1))
        }
        mutableUiState.value = form.copy(isResending = false)
    }

    val uiState: LiveData<UiState>
        get() = uiStateLazy.value

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun saveUiState() {
        savedStateHandle[KEY] = form
    }

    internal fun setIdle() {
        mutableUiState.value = UiState.Idle
    }

    internal fun setDone() {
        mutableUiState.value = UiState.Done
    }

    private class LoggingExceptionHandler(
        private val model: CheckEmailViewModel,
        private val loggingService: LoggingService,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logs any exception that escapes resendEmail's coroutine and shows the generic error on
         * the current form.
         */
        override fun handleException(context: CoroutineContext, e: Throwable) {
            loggingService.logE("An unexpected failure occurred", e)
            model.mutableUiState.value = model.form.copy(showGenericError = true)
        }
    }

    fun resendEmail() {
        viewModelScope.launch(exceptionHandler) {
            // The countdown runs concurrently with the send call below rather than after it.
            sendJob = async {
                startResendCountdown()
            }
            attempts++
            val result = when (form.flow) {
                EmailAction.VerifyEmail -> resendVerifyEmailUseCase()
                EmailAction.ResetCredentials -> sendResetCredentialsEmailUseCase(form.email)
            }

            // showSpamPrompt turns on from the second resend onward, and only for a non-blank
            // email.
            mutableUiState.value = when (result) {
                is SsoResult.Success -> form.copy(isResending = true, showSpamPrompt = form.email.isNotBlank() && attempts > 1)
                is SsoResult.Failure -> errorState(form, result)
            }
        }
    }

    companion object {
        internal const val KEY = "check_email_state"
    }
}
