/*
 * Holds the MFA code form, checks the code with AuthWithOtpUseCase and maps the result to an
 * MfaState for the fragment. All state goes through one MutableLiveData. getContentState reads the
 * latest Form from it and falls back to SavedStateHandle once the LiveData is cleared. On stop it
 * saves the Form and nulls the LiveData; on start it re-emits the saved Form with the in-memory
 * otp.
 */
package com.pl.library.sso.ui.mfa

import androidx.annotation.VisibleForTesting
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
import com.pl.library.sso.core.domain.usecases.auth.AuthWithOtpUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.common.InitialStateException
import com.pl.library.sso.ui.mfa.MfaState.Failure
import com.pl.library.sso.ui.mfa.MfaState.Form
import com.pl.library.sso.ui.mfa.MfaState.Idle
import com.pl.library.sso.ui.mfa.MfaState.Resending
import com.pl.library.sso.ui.mfa.MfaState.Success
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class MfaViewModel(
    loggingService: LoggingService,
    private val authWithOtpUseCase: AuthWithOtpUseCase,
    private val resendVerifyEmailUseCase: ResendVerifyEmailUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    private val exceptionHandler =
        LoggingExceptionHandler(CoroutineExceptionHandler, this, loggingService)

    /**
     * Lazy because stateLiveData is declared below it. Property initialisers run in order, so a
     * direct reference here would capture null.
     */
    private val stateLiveDataLazy = lazy { stateLiveData }
    private val stateLiveData = MutableLiveData<MfaState>()
    /**
     * The last Form seen, returned while the current state is a navigation state such as
     * Resending.
     */
    private var lastContentState: Form = Form()

    /**
     * Held only in memory, because saveUiState blanks the otp it writes to saved state.
     */
    private var otp: String = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadUiState() {
        viewModelScope.launch(exceptionHandler) {
            stateLiveData.value = getContentState().copy(otp = otp)
        }
    }

    @VisibleForTesting
    suspend fun <T> resolveFailure(
        contentState: Form,
        failure: SsoResult.Failure<T>
    ): MfaState = when (failure.error) {
        // verifyOtp has already set isVerifyEnabled to false, and this branch keeps that value, so
        // the button stays off until onOtpChanged re-enables it.
        SsoError.InvalidOtp -> contentState.copy(showInvalidCodeError = true, isLoading = false)
        SsoError.Unverified -> {
            // An unverified account gets a new verification email and then reports Success, which
            // the fragment turns into navigation with the VerifyEmail flow.
            resendVerifyEmailUseCase()
            Success
        }
        SsoError.IncompleteAccount -> Failure
        else -> contentState.copy(
            showGenericError = true,
            showInvalidCodeError = false,
            isVerifyEnabled = true,
            isLoading = false
        )
    }

    fun getOtp(): String {
        return otp
    }

    fun onOtpChanged(code: CharSequence) {
        val newOtp = code.toString()
        otp = newOtp
        stateLiveData.value = getContentState().copy(
            otp = newOtp,
            showInvalidCodeError = false,
            isVerifyEnabled = isValidOtp(newOtp),
            isLoading = false
        )
    }

    @VisibleForTesting
    fun isValidOtp(otp: String): Boolean = otp
        .filter { it.isDigit() }.length == 6

    /**
     * Prefers the live value, then saved state. A Form becomes the new cache, and any other state
     * returns the cache. If both sources are empty, InitialStateException is thrown.
     */
    fun getContentState() = (stateLiveData.value ?: savedStateHandle[KEY_MFA_STATE])
        ?.let {
            if (it is Form) lastContentState = it
            lastContentState
        } ?: throw InitialStateException()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun saveUiState() {
        // The otp is blanked and loading reset, so a restored form starts without a spinner.
        // Nulling the LiveData makes the next getContentState read this saved copy.
        savedStateHandle[KEY_MFA_STATE] = getContentState().copy(otp = "", isLoading = false)
        stateLiveData.value = null
    }

    fun getState(): LiveData<MfaState> {
        return stateLiveDataLazy.value
    }

    fun onBackPressed() {
        stateLiveData.value = Resending
    }

    fun verifyIfComplete() {
        if (isValidOtp(getContentState().otp)) verifyOtp()
    }

    fun verifyOtp() {
        // Emitting this Form first means the coroutine below reads it back, so the otp sent is the
        // one shown.
        stateLiveData.value = getContentState().copy(isVerifyEnabled = false, isLoading = true)
        viewModelScope.launch {
            stateLiveData.value = when (val result = authWithOtpUseCase(getContentState().otp)) {
                is SsoResult.Success -> Idle
                is SsoResult.Failure -> resolveFailure(getContentState(), result)
            }
        }
    }

    private class LoggingExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val model: MfaViewModel,
        private val service: LoggingService
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Logs the exception, then shows the generic error on the last form with loading turned
         * off.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            service.logE("An unexpected failure occurred", exception)
            model.stateLiveData.value =
                model.getContentState().copy(showGenericError = true, isLoading = false)
        }
    }

    private companion object {
        private const val KEY_MFA_STATE = "KEY_MFA_STATE"
    }
}
