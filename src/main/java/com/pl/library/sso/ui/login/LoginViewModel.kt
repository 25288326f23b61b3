/*
 * Drives a login screen through one observable LiveData of LoginState, updated from text input,
 * the login button, social-login choices and lifecycle callbacks. Credential, code and JWT sign-in
 * run as suspend use cases in viewModelScope, and every failure they return is turned into a state
 * by mapFailureToState. The last form is read through formState, which prefers the live value,
 * then the SavedStateHandle copy. On pause the form is saved and the LiveData is cleared, and on
 * start loadUiState rebuilds it from the saved form plus the last typed email and password.
 */
package com.pl.library.sso.ui.login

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
import com.pl.library.sso.core.domain.entities.SsoResult.Failure
import com.pl.library.sso.core.domain.entities.SsoResult.Success
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import com.pl.library.sso.core.domain.usecases.account.ResendGuardianEmailUseCase
import com.pl.library.sso.core.domain.usecases.account.ResendVerifyEmailUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCodeUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCredentialsUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithJwtUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.FieldValidator
import com.pl.library.sso.domain.entities.IdentityProvider
import com.pl.library.sso.ui.common.InitialStateException
import com.pl.library.sso.ui.login.LoginState.BannerError
import com.pl.library.sso.ui.login.LoginState.Dismissed
import com.pl.library.sso.ui.login.LoginState.EmailFieldError
import com.pl.library.sso.ui.login.LoginState.Failed
import com.pl.library.sso.ui.login.LoginState.Form
import com.pl.library.sso.ui.login.LoginState.Idle
import com.pl.library.sso.ui.login.LoginState.Loading
import com.pl.library.sso.ui.login.LoginState.Submitting
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LoginViewModel internal constructor(
    private val loggingService: LoggingService,
    private val emailValidator: FieldValidator,
    private val authWithCredentialsUseCase: AuthWithCredentialsUseCase,
    private val authWithCodeUseCase: AuthWithCodeUseCase,
    private val authWithJwtUseCase: AuthWithJwtUseCase,
    private val resendVerifyEmailUseCase: ResendVerifyEmailUseCase,
    private val resendGuardianEmailUseCase: ResendGuardianEmailUseCase,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), LifecycleObserver {

    /**
     * A null value means nothing to render; saveUiState sets it back to null on every pause.
     */
    private val stateLiveData = MutableLiveData<LoginState?>()
    private val lazyStateLiveData by lazy { stateLiveData }

    /**
     * Any Form found in the LiveData, or in the saved handle when the LiveData is null, replaces
     * the backing field; other states such as Idle or Loading leave the last form in place. With
     * both null the getter throws InitialStateException.
     */
    var formState: LoginState.Form = LoginState.Form()
        private set
        get() {
            // Falls back to the saved state; only a form state replaces the remembered one
            (stateLiveData.value ?: savedStateHandle.get<LoginState>(KEY_LOGIN_STATE) ?: throw InitialStateException()).apply {
                if (this is LoginState.Form)
                    field = this
            }
            return field
        }

    /**
     * Only loginWithCredentials, loadUiState and clearCache launch with this handler; the other
     * coroutines do not.
     */
    private val exceptionHandler: CoroutineExceptionHandler = LoginErrorHandler()
    /**
     * Last trimmed input, kept apart from the form so loadUiState can put it back after the
     * LiveData was cleared.
     */
    var email: String = ""
        private set
    var password: String = ""
        private set

    init {
        // Reading formState here means construction throws unless the saved handle already holds a
        // state under KEY_LOGIN_STATE, since the LiveData starts empty.
        email = formState.email
    }

    val uiState: LiveData<LoginState?>
        get() = lazyStateLiveData

    fun loginWithFacebook() {
        stateLiveData.value = LoginState.SocialAuth(IdentityProvider.Facebook)
    }

    fun dismissError() {
        stateLiveData.value = LoginState.Completed
    }

    fun loginWithGoogle() {
        stateLiveData.value = LoginState.SocialAuth(IdentityProvider.Google)
    }

    fun loginWithCredentials() {
        // The check label lets the validation branch end the coroutine early.
        viewModelScope.launch(exceptionHandler) check@{
            // An invalid email only flags the field; no sign-in call is made.
            if (!emailValidator(formState.email)) {
                stateLiveData.value = formState.copy(emailFieldError = EmailFieldError.Invalid)
                return@check
            }

            // The loading copy is published first, so formState below reads it back.
            formState.copy(isLoginEnabled = false, isLoading = true).also {
                stateLiveData.value = it
            }

            // The reset copy with the button enabled and spinner off is the base for any failure
            // state, while success moves straight to Idle.
            authWithCredentialsUseCase(formState.email, formState.password).also { result ->
                formState.copy(isLoginEnabled = true, isLoading = false).let {
                    when (result) {
                        is Success -> stateLiveData.value = Idle
                        is Failure -> stateLiveData.value = mapFailureToState(it, result)
                    }
                }
            }
        }
    }

    fun onSignUpClicked() {
        stateLiveData.value = Submitting
    }

    fun onCreateAccountClicked() {
        stateLiveData.value = Submitting
    }

    /**
     * Success clears the banner; a failure goes through the same mapping as sign-in.
     */
    fun resendGuardianEmail() {
        viewModelScope.launch {
            stateLiveData.value = resendGuardianEmailUseCase().let {
                when (it) {
                    is Success -> formState.copy(bannerError = BannerError.None)
                    is Failure -> mapFailureToState(formState, it)
                }
            }
        }
    }

    /**
     * Deeplink parameters arrive through the saved handle. "code" is checked before "key", so a
     * code wins when both are present.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun handleDeeplinks() {
        viewModelScope.launch {
            loggingService.log("$TAG Attempting to handle deeplinks... ")

            val result = when {
                savedStateHandle.contains("code") -> {
                    val authCode: String? = savedStateHandle["code"]
                    loggingService.log("$TAG Social Auth >>> AuthCode = *** ")
                    // A key present with a null value ends the coroutine without changing the
                    // state.
                    authCode ?: return@launch
                    authWithCodeUseCase(authCode)
                }
                savedStateHandle.contains("key") -> {
                    val authJwt: String? = savedStateHandle["key"]
                    val clientId: String? = savedStateHandle["client_id"]
                    val tabId: String? = savedStateHandle["tab_id"]
                    // The JWT is masked in the log, while clientId and tabId are written as they
                    // are.
                    loggingService.log("$TAG Token Auth >>> JWT = ***, clientId = $clientId, tabId = $tabId")
                    // All three values are required; any null one ends the coroutine silently.
                    authJwt ?: return@launch
                    clientId ?: return@launch
                    tabId ?: return@launch
                    authWithJwtUseCase(authJwt, clientId, tabId)
                }
                else -> {
                    loggingService.log("$TAG No deeplinks to handle")
                    return@launch
                }
            }

            stateLiveData.value = when (result) {
                is Success -> Idle
                is Failure -> mapFailureToState(formState, result)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadUiState() {
        viewModelScope.launch(exceptionHandler) {
            stateLiveData.value = formState.copy(
                email = email,
                password = password
            )
        }
    }

    /**
     * Results that are not a Form, such as Loading, Dismissed or Cancelled, leave formState on the
     * previous form.
     */
    @VisibleForTesting
    suspend fun <T> mapFailureToState(form: Form, failure: Failure<T>): LoginState {
        return when (failure.error) {
            is SsoError.InvalidPassword -> {
                form.copy(
                    emailFieldError = EmailFieldError.Empty,
                    showInvalidPasswordError = true
                )
            }
            SsoError.NoAccount -> {
                form.copy(emailFieldError = EmailFieldError.Taken)
            }
            SsoError.MissingOtp -> {
                Loading
            }
            // The resend is awaited before Dismissed is returned, since this function suspends.
            SsoError.Unverified -> {
                resendVerifyEmailUseCase()
                Dismissed
            }
            SsoError.TermsNotAccepted -> {
                LoginState.Cancelled
            }
            SsoError.VerifyLinkExpired -> {
                form.copy(bannerError = BannerError.Network)
            }
            SsoError.VerifyGuardian -> {
                form.copy(bannerError = BannerError.Credentials)
            }
            else -> {
                when (failure.error) {
                    SsoError.InvalidCredentials -> {
                        form.copy(bannerError = BannerError.Server)
                    }
                    else -> {
                        form.copy(bannerError = BannerError.Unverified)
                    }
                }
            }
        }
    }

    /**
     * Launches the mapping and returns at once; the new state arrives through uiState.
     */
    fun handleFailure(failure: Failure<*>) {
        viewModelScope.launch {
            stateLiveData.value = mapFailureToState(formState, failure)
        }
    }

    /**
     * The raw value is compared with the trimmed stored email, so input with outer spaces never
     * matches and always republishes. Any edit also clears the email and password errors.
     */
    fun onEmailChanged(value: String) {
        if (value == email) return
        value.trim().also {
            email = it
            stateLiveData.value = formState.copy(
                email = it,
                isLoginEnabled = formState.password.isNotBlank() and value.isNotBlank(),
                emailFieldError = EmailFieldError.Empty,
                showInvalidPasswordError = false
            )
        }
    }

    /**
     * The spinner is switched off in the saved copy so a restored form is never stuck loading.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun saveUiState() {
        savedStateHandle[KEY_LOGIN_STATE] = formState.copy(isLoading = false)
        stateLiveData.value = null
    }

    /**
     * Enabling login needs both fields non-blank; the password error is cleared but the email
     * error is left as it was.
     */
    fun onPasswordChanged(value: String) {
        if (value == password) return
        value.trim().also {
            password = it
            stateLiveData.value = formState.copy(
                password = it,
                isLoginEnabled = value.isNotBlank() and formState.email.isNotBlank(),
                showInvalidPasswordError = false
            )
        }
    }

    /**
     * Failed is set right after launching, not on the result of clearCacheUseCase.
     */
    fun clearCache() {
        viewModelScope.launch(exceptionHandler) {
            clearCacheUseCase()
        }
        stateLiveData.value = Failed
    }

    /**
     * Logs the throwable and shows the last form with the spinner off and the Unverified banner.
     */
    private inner class LoginErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loggingService.logE("An unexpected failure occurred", exception)
            stateLiveData.value = formState.copy(isLoading = false, bannerError = BannerError.Unverified)
        }
    }

    companion object {
        /**
         * Key for the form in the SavedStateHandle, written on pause and read by formState.
         */
        private const val KEY_LOGIN_STATE = "KEY_LOGIN_STATE"
        /**
         * Prefix for each deeplink log line.
         */
        private const val TAG = "login >>> handleDeeplinks >>>"
    }
}
