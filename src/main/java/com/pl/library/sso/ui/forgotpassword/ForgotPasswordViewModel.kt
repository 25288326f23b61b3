/*
 * Drives the forgot-password screen by writing every change as a ForgotPasswordState into
 * stateLiveData, which uiState exposes read-only. Updates that depend on the form go through
 * currentForm. It reads the live value or the saved state, and it remembers the last Form so
 * non-form states do not lose the input. Lifecycle hooks save the form on stop and push it again
 * on start. sendResetEmail validates, shows loading, calls the use case and maps any failure,
 * while CoroutineErrorHandler handles thrown exceptions.
 */
package com.pl.library.sso.ui.forgotpassword

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.account.SendResetCredentialsEmailUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.FieldValidator
import com.pl.library.sso.ui.common.InitialStateException
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.BannerError
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.FieldError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private const val KEY_FORGOT_PASSWORD_STATE = "KEY_FORGOT_PASSWORD_STATE"

class ForgotPasswordViewModel(
  loggingService: LoggingService,
  private val emailValidator: FieldValidator,
  private val sendResetCredentialsEmailUseCase: SendResetCredentialsEmailUseCase,
  private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

  internal val stateLiveData: MutableLiveData<ForgotPasswordState> = MutableLiveData()
  private val uiStateLazy = lazy { stateLiveData }
  private val exceptionHandler = CoroutineErrorHandler(
    viewModel = this,
    logger = loggingService
  )
  val uiState: LiveData<ForgotPasswordState> get() = uiStateLazy.value

  /**
   * Returned unchanged (an empty Form) if the first state read is not a Form.
   */
  private var lastForm: ForgotPasswordState.Form = ForgotPasswordState.Form()

  // Falls back to the last known form while a non-form state is shown.
  val currentForm: ForgotPasswordState.Form get() {
    // The live value wins over the saved state; with neither, the getter throws.
    val currentState = stateLiveData.value ?: savedStateHandle.get<ForgotPasswordState>(
      KEY_FORGOT_PASSWORD_STATE
    ) ?: throw InitialStateException()

    if (currentState is ForgotPasswordState.Form) {
      lastForm = currentState
    }
    return lastForm
  }

  /**
   * Read at construction while stateLiveData is still empty, so a saved state must already exist,
   * or construction throws InitialStateException.
   */
  var email = currentForm.email
    private set

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun loadUiState() {
    viewModelScope.launch(exceptionHandler) {
      val form = currentForm.copy(
        email = this@ForgotPasswordViewModel.email,
        isSendEmailButtonEnabled = this@ForgotPasswordViewModel.email.isNotBlank()
      )
      stateLiveData.value = form
    }
  }

  @VisibleForTesting
  fun mapFailureToState(form: ForgotPasswordState.Form, result: SsoResult.Failure<*>): ForgotPasswordState {
    // NoAccount becomes an email field error (InvalidFormat). An expired reset link becomes
    // ServerBannerError, and every other error becomes InvalidCredentialsBannerError. All branches
    // re-enable the button and clear loading.
    return when (val error = result.error) {

      is SsoError.NoAccount -> form.copy(
        isSendEmailButtonEnabled = true,
        isLoading = false,
        emailFieldError = FieldError.InvalidFormat
      )

      else -> form.copy(
        isSendEmailButtonEnabled = true,
        isLoading = false,
        bannerError =
        if (error is SsoError.ResetCredentialsLinkExpired) BannerError.ServerBannerError
        else BannerError.InvalidCredentialsBannerError)
    }
  }

  fun reportFailure(failure: SsoResult.Failure<*>) {
    viewModelScope.launch {
      stateLiveData.value = mapFailureToState(currentForm, failure)
    }
  }

  fun onEmailChanged(value: String) {
    if (email == value) return

    email = value.trim()
    // Any edit clears both the field error and the banner error.
    stateLiveData.value = currentForm.copy(
      email = email,
      isSendEmailButtonEnabled = value.isNotBlank(),
      emailFieldError = FieldError.NoFieldError,
      bannerError = BannerError.NoBannerError
    )
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun saveUiState() {
    // Loading is cleared so a restored form does not come back showing a spinner.
    val form = currentForm.copy(isLoading = false)

    savedStateHandle[KEY_FORGOT_PASSWORD_STATE] = form
    stateLiveData.value = form
  }

  fun showSignIn() {
    stateLiveData.value = ForgotPasswordState.Failed
  }

  fun showNavigation() {
    stateLiveData.value = ForgotPasswordState.Submitted
  }

  fun sendResetEmail() {
    viewModelScope.launch(exceptionHandler) {
      // A failed validation only sets the field error and does not start loading.
      if (!emailValidator(currentForm.email)) {
        stateLiveData.value = currentForm.copy(
          emailFieldError = FieldError.InvalidEmail
        )
        return@launch
      }

      stateLiveData.value = currentForm.copy(
        isLoading = true
      )

      // Read after the loading update, so a failure maps from the loading form and
      // mapFailureToState switches loading off. Success replaces the form with Idle, while
      // lastForm keeps the input.
      when (val result = sendResetCredentialsEmailUseCase(currentForm.email)) {

        is SsoResult.Success -> stateLiveData.value = ForgotPasswordState.Idle

        is SsoResult.Failure<*> -> stateLiveData.value =
          mapFailureToState(currentForm, result = result)
      }
    }
  }
}
