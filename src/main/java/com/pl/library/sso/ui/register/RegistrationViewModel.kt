/*
 * Keeps the registration screen's state as LiveData and builds each new Form by copying the
 * current one with recomputed flags. The field handlers trim input, store it in plain fields and
 * publish a new form. Submit validates the form, calls registerUseCase and maps the result to a
 * state. getForm reads the live value, falls back to the saved-state handle, and remembers the
 * last Form it saw, so non-form states such as SocialAuth still yield a form. On stop the form is
 * saved and the live value is cleared, so reads go to the saved copy until start republishes.
 */
package com.pl.library.sso.ui.register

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
import com.pl.library.sso.core.domain.usecases.auth.RegisterUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.validators.CompoundFieldValidator
import com.pl.library.sso.core.validators.FieldValidator
import com.pl.library.sso.domain.entities.IdentityProvider
import com.pl.library.sso.ui.common.InitialStateException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private const val KEY_REGISTRATION_STATE = "KEY_REGISTRATION_STATE"

internal class RegistrationViewModel(
    loggingService: LoggingService,
    private val emailValidator: FieldValidator,
    private val passwordValidator: CompoundFieldValidator,
    private val registerUseCase: RegisterUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * This is lazy so that _state, declared below, is already set when first read. It hands out
     * the same MutableLiveData that CoroutineErrorHandler casts back to write.
     */
    val state: LiveData<RegistrationState> by lazy { _state }
    private val _state = MutableLiveData<RegistrationState>()

    /**
     * It is keyed with the CoroutineExceptionHandler companion so that launch treats it as the
     * exception handler for the coroutine.
     */
    private val exceptionHandler = CoroutineErrorHandler(
        CoroutineExceptionHandler,
        this,
        loggingService
    )

    /**
     * This must be declared before email, because email's initializer calls getForm, which assigns
     * lastForm. During construction _state has no value yet, so that call reads the saved state or
     * throws.
     */
    private var lastForm: RegistrationState.Form = RegistrationState.Form()
    // Starts from the email of the current or saved form
    private var email: String = getForm().email
    private var password: String = ""
    private var name: String = ""

    /**
     * This is true whenever the validator has any rules configured. It does not depend on whether
     * the current password passes them.
     */
    @VisibleForTesting
    fun hasValidationErrors(): Boolean =
        passwordValidator.validations.isNotEmpty()

    fun getEmail(): String = email

    fun setEmail(value: String) {
        email = value
    }

    fun getPassword(): String = password

    fun setPassword(value: String) {
        password = value
    }

    fun getName(): String = name

    fun setName(value: String) {
        name = value
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadUiState() {
        // Republishes the form with the in-memory values; name is written into confirmedPassword,
        // the same slot onNameChanged fills.
        viewModelScope.launch(exceptionHandler) {
            _state.value = getForm().copy(
                email = getEmail(),
                password = getPassword(),
                confirmedPassword = getName()
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun saveUiState() {
        // isLoading and termsAccepted are reset before saving, so a restored form shows no spinner
        // and terms must be accepted again.
        savedStateHandle.set(
            KEY_REGISTRATION_STATE,
            getForm().copy(
                isLoading = false,
                termsAccepted = false
            )
        )
        // Clearing the live value makes getForm fall back to the copy saved just above.
        _state.value = null
    }

    fun onPasswordFocused() {
        _state.value = getForm().copy(
            showValidationHints = hasValidationErrors(),
            showConfirmPassword = true
        )
    }

    fun refreshSubmitEnabled() {
        viewModelScope.launch(exceptionHandler) {
            _state.value = getForm().copy(
                showValidationHints = hasValidationErrors() && !passwordValidator(getForm().password)
            )
        }
    }

    fun signInWithFacebook() {
        _state.value = RegistrationState.SocialAuth(IdentityProvider.Facebook)
    }

    fun signInWithGoogle() {
        _state.value = RegistrationState.SocialAuth(IdentityProvider.Google)
    }

    fun onEmailChanged(value: String) {
        viewModelScope.launch(exceptionHandler) {
            if (value == getEmail()) return@launch
            val newEmail = value.trim()
            setEmail(newEmail)
            // Every email edit sets emailFieldError to EmailTaken. That is the value the password,
            // name and terms handlers require before they enable register.
            _state.value = getForm().copy(
                email = newEmail,
                isRegisterEnabled = passwordValidator(getForm().password)
                        && newEmail.isNotBlank()
                        && getForm().confirmedPassword.isNotBlank()
                        && getForm().termsAccepted
                        && !getForm().showPasswordMatchError,
                emailFieldError = RegistrationState.EmailFieldError.EmailTaken
            )
        }
    }

    fun onPasswordChanged(value: String) {
        viewModelScope.launch(exceptionHandler) {
            if (value == getPassword()) return@launch
            val newPassword = value.trim()
            setPassword(newPassword)

            // isRegisterEnabled is evaluated first, so passwordValidator has already run on
            // newPassword when results is read below it.
            _state.value = getForm().copy(
                isRegisterEnabled = passwordValidator(newPassword) && newPassword.isNotBlank()
                        && getForm().email.isNotBlank()
                        && getForm().confirmedPassword.isNotBlank()
                        && getForm().termsAccepted
                        && getForm().emailFieldError == RegistrationState.EmailFieldError.EmailTaken,
                password = newPassword,
                passwordFieldValidation = passwordValidator.results,
                showPasswordMatchError = false
            )
        }
    }

    fun onNameChanged(value: String) {
        viewModelScope.launch(exceptionHandler) {
            if (value == getName()) return@launch
            val newName = value.trim()
            setName(newName)
            // The trimmed name goes into confirmedPassword, which is the field submit compares
            // with password.
            _state.value = getForm().copy(
                isRegisterEnabled = passwordValidator(getForm().password)
                        && newName.isNotBlank()
                        && getForm().email.isNotBlank()
                        && getForm().termsAccepted
                        && getForm().emailFieldError == RegistrationState.EmailFieldError.EmailTaken,
                confirmedPassword = newName,
                showPasswordMatchError = false
            )
        }
    }

    fun onTermsChanged(value: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // This uses the new value rather than the form's termsAccepted, because the form is
            // only updated by this same copy.
            _state.value = getForm().copy(
                isRegisterEnabled = passwordValidator(getForm().password)
                        && getForm().confirmedPassword.isNotBlank()
                        && getForm().email.isNotBlank()
                        && value
                        && getForm().emailFieldError == RegistrationState.EmailFieldError.EmailTaken
                        && !getForm().showPasswordMatchError,
                termsAccepted = value
            )
        }
    }

    fun showInitial() {
        _state.value = RegistrationState.Initial
    }

    fun showSignIn() {
        _state.value = RegistrationState.Failed
    }

    fun showExit() {
        _state.value = RegistrationState.Initial
    }

    fun submit() {
        viewModelScope.launch(exceptionHandler) {
            // Publishing loading first means later getForm calls return this copy, so isLoading
            // stays true unless a later copy resets it.
            _state.value = getForm().copy(isLoading = true)
            val validEmail = emailValidator(getForm().email)
            val matchingPasswords = getForm().password == getForm().confirmedPassword

            // Example: a valid email with passwords that differ yields EmailTaken and
            // showPasswordMatchError true. An invalid email yields EmailInvalid, whether or not
            // the passwords match.
            if (!matchingPasswords || !validEmail || !getForm().termsAccepted) {
                _state.value = getForm().copy(
                    isRegisterEnabled = false,
                    isLoading = false,
                    emailFieldError = if (validEmail) {
                        RegistrationState.EmailFieldError.EmailTaken
                    } else {
                        RegistrationState.EmailFieldError.EmailInvalid
                    },
                    showPasswordMatchError = !matchingPasswords
                )
                return@launch
            }

            val result = registerUseCase(getForm().email, getForm().password, emptyList())

            // On success the screen moves to Completed. On failure the state is mapped from the
            // form as it stood after the loading copy.
            _state.value = when (result) {
                is SsoResult.Success -> RegistrationState.Completed
                is SsoResult.Failure -> mapFailure(getForm(), result)
            }
        }
    }

    @VisibleForTesting
    fun <T> mapFailure(
        form: RegistrationState.Form,
        failure: SsoResult.Failure<T>
    ): RegistrationState {
        // AccountExists copies the form without touching isLoading, so after submit it stays true.
        // The catch-all branch clears loading and shows the generic error.
        return when (failure.error) {
            SsoError.AccountExists -> form.copy(emailFieldError = RegistrationState.EmailFieldError.EmailNone)
            SsoError.IncompleteAccount -> RegistrationState.Idle
            SsoError.TermsNotAccepted -> RegistrationState.Submitting
            else -> form.copy(
                isLoading = false,
                showGenericError = true
            )
        }
    }

    fun reportFailure(failure: SsoResult.Failure<*>) {
        // This launch has no exceptionHandler, so an InitialStateException from getForm here does
        // not reach CoroutineErrorHandler.
        viewModelScope.launch {
            _state.value = mapFailure(getForm(), failure)
        }
    }

    // Uses the current state or the saved one and keeps the last form seen
    fun getForm(): RegistrationState.Form {
        // Lookup order is the live value, then the saved state, then an exception when neither
        // exists.
        val currentState = _state.value
            ?: savedStateHandle.get<RegistrationState>(KEY_REGISTRATION_STATE)
            ?: throw InitialStateException()

        // Non-form states such as SocialAuth, Completed or Initial leave lastForm unchanged. For
        // example, after signInWithGoogle this returns the form that was shown before it.
        if (currentState is RegistrationState.Form) {
            lastForm = currentState
        }
        return lastForm
    }
}
