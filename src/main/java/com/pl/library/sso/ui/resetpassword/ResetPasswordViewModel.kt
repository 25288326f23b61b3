/*
 * Drives the reset-password screen: each action reads the current Form through getForm, copies it
 * with changed fields and publishes the copy on stateLiveData, which observers see as state.
 * getForm prefers the live value, falls back to the Form saved under KEY_RESET_PASSWORD_STATE and
 * caches the last Form seen, so non-Form states such as Idle still yield a form. Lifecycle
 * callbacks confirm the deeplink token on create, publish the form on start and save it on stop.
 * submit and handleDeeplink call use cases in viewModelScope and map failures either to a form
 * error or to a DelegatedError that navigates elsewhere.
 */
package com.pl.library.sso.ui.resetpassword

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
import com.pl.library.sso.core.domain.entities.SsoResult.Failure
import com.pl.library.sso.core.domain.entities.SsoResult.Success
import com.pl.library.sso.core.domain.usecases.account.ResetPasswordUseCase
import com.pl.library.sso.core.domain.usecases.auth.ConfirmJwtUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.CompoundFieldValidator
import com.pl.library.sso.ui.common.InitialStateException
import com.pl.library.sso.ui.resetpassword.ResetPasswordState.DelegatedError
import com.pl.library.sso.ui.resetpassword.ResetPasswordState.Form
import com.pl.library.sso.ui.resetpassword.ResetPasswordState.Idle
import com.pl.library.sso.ui.resetpassword.ResetPasswordState.Submitted
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Reset password fragment presentation logic.
 */

class ResetPasswordViewModel(
    loggingService: LoggingService,
    private val passwordValidator: CompoundFieldValidator,
    private val confirmJwtUseCase: ConfirmJwtUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Lazy because stateLiveData is declared below; a plain initializer here would run first and
     * capture null instead of the LiveData.
     */
    val state: LiveData<ResetPasswordState> by lazy {
        stateLiveData
    }
    private val stateLiveData = MutableLiveData<ResetPasswordState>()
    /**
     * Indicate this fragment is using form validations or not
     */
    @VisibleForTesting
    fun hasValidations(): Boolean {
        // True when the compound validator has at least one rule; with no rules, hints are never
        // shown.
        return passwordValidator.validations.isNotEmpty()
    }

    /**
     * Handler for coroutines launched by submit and loadUiState: it logs the uncaught failure and
     * republishes the cached form with loading cleared and the generic error shown, so a failed
     * request does not leave the spinner running.
     */
    private class ExceptionLogger(key: CoroutineContext.Key<*>, private val loggingService: LoggingService, private val model: ResetPasswordViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            with(loggingService) {
                logE("An unexpected failure occurred", exception)

                model.stateLiveData.value =
                    model.getForm().copy(
                        isLoading = false,
                        showGenericError = true
                    )
            }

        }
    }

    /**
     * Built with CoroutineExceptionHandler's companion key, so launch treats this element as the
     * scope's exception handler.
     */
    private val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler, loggingService, this)
    /**
     * Last Form seen by getForm; it starts empty and is returned whenever the current state is
     * Idle, Submitted or DelegatedError.
     */
    private var form: Form = Form()

    init {
        // Throws InitialStateException when neither live nor saved state is available
        getForm()
    }

    /**
     * Field values kept apart from the form and set through setEmail, setPassword and the change
     * handlers.
     */
    private var email = ""
    private var password = ""
    /**
     * Show idle state
     */
    fun showIdle(){
        stateLiveData.value = Idle
    }
    /**
     * Shows validation hints when the password validator has rules
     */
    fun validateForm() {

        viewModelScope.launch {
            stateLiveData.value = getForm().copy(
                showValidationHints = hasValidations()
            )
        }
    }

    /**
     * Shows validation hints while the current password is not valid.
     */
    fun updateConfirmValidity() {
        viewModelScope.launch {
            // Hints stay visible only while rules exist and the form's current password fails
            // them.
            stateLiveData.value = getForm().copy(
                showValidationHints = hasValidations() && !passwordValidator(getForm().password)
            )
        }
    }
    /**
     * Reset password submit
     */
    fun submit() {
        viewModelScope.launch(exceptionHandler) {
            // The mismatch check runs before any request. For example, "abc1" against "abc2"
            // disables the button, shows the match error and returns without calling
            // resetPasswordUseCase.
            if (getForm().password != getForm().confirmedPassword) {
                stateLiveData.value = getForm().copy(
                    isResetButtonEnabled = false,
                    isLoading = false,
                    showPasswordsMatchError = true
                )
                return@launch
            }
            // Loading is published before the suspending call so the UI shows it while the request
            // runs; success then replaces the state with Submitted, and a failure goes through
            // mapFailure.
            stateLiveData.value = getForm().copy(isLoading = true)
            stateLiveData.value = when (val result = resetPasswordUseCase(
                getForm().password,
                getForm().confirmedPassword
            )) {
                is Success -> Submitted
                is Failure -> mapFailure(getForm(), result)
            }
        }
    }
    /**
     * Load deeplink data.
     * It is triggered by lifecycle state change
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun handleDeeplink() {
        viewModelScope.launch {
            // All three deeplink arguments must be present; if any is missing, the coroutine ends
            // quietly and the state is left as it was.
            val deeplinkKey = savedStateHandle.get<String>("key") ?: return@launch
            val deeplinkClientId = savedStateHandle.get<String>("client_id") ?: return@launch
            val deeplinkTabId = savedStateHandle.get<String>("tab_id") ?: return@launch

            // A successful confirmation changes nothing; only a failure updates the state.
            when (val result = confirmJwtUseCase(deeplinkKey, deeplinkClientId, deeplinkTabId)) {
                is Success -> {}
                is Failure ->  stateLiveData.value = mapFailure(getForm(), result)
            }
        }
    }
    /**
     * Load the input data.
     * It is triggered by lifecycle state change
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadUiState() {

        viewModelScope.launch(exceptionHandler) {
            stateLiveData.value = getForm().copy(
                password = this@ResetPasswordViewModel.email,
                confirmedPassword = this@ResetPasswordViewModel.password
            )
        }
    }

    @VisibleForTesting
    fun <T> mapFailure(form: Form, failure: Failure<T>): ResetPasswordState  {
        // VerifyGuardian hands the failure to the login screen under delegatedFailure, an expired
        // link or Unauthorized goes back to forgot password under delegatedError, and any other
        // error keeps the user on the form with the button re-enabled and the generic error shown.
        return when (failure.error) {
            SsoError.VerifyGuardian ->
                DelegatedError(
                    key = "loginResultBundle",
                    bundle = bundleOf("delegatedFailure" to failure),
                    directions = ResetPasswordDirections.loginResultDirections
                )
            SsoError.ResetCredentialsLinkExpired,
            SsoError.Unauthorized->
                DelegatedError(
                    key = "forgotPasswordResultBundle",
                    bundle = bundleOf("delegatedError" to failure),
                    directions = ResetPasswordDirections.forgotPasswordDirections
                )
            else ->
                form.copy(
                    isResetButtonEnabled = true,
                    isLoading = false,
                    showGenericError = true
                )
        }
    }
    /**
     * Saves the form state.
     * It is triggered by lifecycle state change
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun saveUiState() {
        // Loading is cleared before saving, so a restored form never starts with a spinner. The
        // same copy goes into the SavedStateHandle, which getForm reads back after process
        // recreation, and is republished live.
        getForm().copy(isLoading = false).also {
            savedStateHandle["KEY_RESET_PASSWORD_STATE"] = it
            stateLiveData.value = it
        }
    }

    fun getForm(): Form {
        // The live value wins over saved state, and with neither present InitialStateException is
        // thrown. For example, if the state is Submitted, it is not a Form, so the cached form is
        // returned unchanged.
        return (stateLiveData.value
            ?: savedStateHandle.get<ResetPasswordState>("KEY_RESET_PASSWORD_STATE")
            ?: throw InitialStateException()).let {
            if (it is Form) this.form = it
            this.form
        }
    }

    fun setEmail(value: String) {
        email = value
    }

    fun getPassword(): String = password

    fun setPassword(value: String) {
        password = value
    }

    fun onPasswordChanged(value: String) {
        viewModelScope.launch {
            // Returns early when the stored password already equals the incoming value; the value
            // stored is the trimmed input.
            if (password == value) return@launch
            password = value.trim()
            val passwordIsNotEmpty = password.isNotBlank()
            val validPassword = passwordValidator(getForm().password)
            password = password
            // The button is enabled only when the validator passes and the trimmed input is not
            // blank; any earlier mismatch error is cleared while the user types.
            stateLiveData.value = getForm().copy(
                confirmedPassword = password,
                isResetButtonEnabled = validPassword && passwordIsNotEmpty,
                showPasswordsMatchError = false
            )
        }
    }

    fun getEmail(): String = email

    fun onEmailChanged(value: String) {
        viewModelScope.launch {
            if (email == value) return@launch
            email = value.trim()
            val validEmail = passwordValidator(email)
            // True here when a confirmation has been entered and no mismatch error is currently
            // shown.
            val passwordsMatch =
                getForm().confirmedPassword.isNotBlank() && !getForm().showPasswordsMatchError
            email = email
            // The validator's current per-rule results are copied into the form so the hints can
            // show which rules pass.
            stateLiveData.value = getForm().copy(
                password = email,
                passwordValidationResults = passwordValidator.results,
                isResetButtonEnabled = validEmail && passwordsMatch,
                showPasswordsMatchError = false
            )
        }
    }
}
