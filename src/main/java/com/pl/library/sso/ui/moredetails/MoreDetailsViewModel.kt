/*
 * Drives a registration "more details" form: on ON_CREATE it loads the form fields, keeps a
 * private working list of them, and publishes the visible ones together with submit and loading
 * flags through LiveData. Each setter edits a field in the working list, lets the update use case
 * react, and then republishes. Submitting validates the list, registers with it and maps the
 * result to a new state. The working list formFields and the last emitted Form state are shared by
 * every method. Any exception thrown in these coroutines goes to ExceptionHandler, which logs it
 * and shows the generic error.
 */
package com.pl.library.sso.ui.moredetails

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

import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.auth.RegisterUseCase
import com.pl.library.sso.core.domain.usecases.form.GetFormUseCase
import com.pl.library.sso.core.domain.usecases.form.UpdateFormUseCase
import com.pl.library.sso.core.domain.usecases.form.ValidateFormUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.ui.common.InitialStateException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class MoreDetailsViewModel(
    loggingService: LoggingService,
    private val registerUseCase: RegisterUseCase,
    private val getFormUseCase: GetFormUseCase,
    private val updateFormUseCase: UpdateFormUseCase,
    private val validateFormUseCase: ValidateFormUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Only this class writes the state; observers read it through uiState.
     */
    private val mutableUiState = MutableLiveData<MoreDetailsState>()

    val uiState: LiveData<MoreDetailsState> by lazy { mutableUiState }

    /**
     * Working copy of all fields, hidden ones included, whose entries the setters change in place;
     * the UI only ever receives lists built by copyFields.
     */
    private val formFields = mutableListOf<FormField>()

    /**
     * Passed to every launch in this class, so a failing coroutine ends in a logged generic error
     * state.
     */
    private val exceptionHandler = ExceptionHandler(loggingService)

    // Falls back to the saved state when no form state has been emitted yet
    val formState: MoreDetailsState.Form
        get() = (mutableUiState.value as? MoreDetailsState.Form)
            ?: savedStateHandle.get<MoreDetailsState.Form>("KEY_MORE_DETAILS_STATE") ?: throw InitialStateException()

    /**
     * The when is an expression, so it must cover every FormField subtype; a new subtype needs a
     * branch here.
     */
    private fun copyFields(fields: List<FormField>) = ArrayList<FormField>().apply {
        fields.forEach {
            add(
                when (it) {
                    is FormField.Text -> it.copy()
                    is FormField.Date -> it.copy()
                    is FormField.DropDown -> it.copy()
                    is FormField.Checkbox -> it.copy()
                }
            )
        }
    }

    /**
     * Copies first, so the list handed to the UI does not hold the entries stored in formFields.
     */
    private fun filterVisible(fields: List<FormField>) = copyFields(fields).filter { it.isVisible }

    /**
     * Runs only when this ViewModel is registered as an observer of a lifecycle that reaches
     * ON_CREATE. formState must resolve, either from an emitted Form or from the saved state key.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadUiState() {
        viewModelScope.launch(exceptionHandler) {
            val fields = getFormUseCase.invoke()
            // Replaces rather than appends, so loading again does not duplicate fields.
            formFields.apply {
                clear()
                addAll(copyFields(fields))
            }
            val visibleFields = filterVisible(formFields)
            // An empty form from the use case is shown as a generic error.
            val showGenericError = fields.isEmpty()
            // isFormValid reads formFields, so it must run after the list is refilled above.
            mutableUiState.value = formState.copy(
                visibleFields = visibleFields,
                isSubmitButtonEnabled = isFormValid(),
                isLoading = false,
                showGenericError = showGenericError
            )
        }
    }

    fun submitForm() {
        viewModelScope.launch(exceptionHandler) {
            // Disables the button and shows loading while validation and registration run.
            val enableSubmitState = formState.copy(isSubmitButtonEnabled = false, isLoading = true)
            mutableUiState.value = enableSubmitState

            if (validateFormUseCase.invoke(formFields).not()) {
                // Re-renders from formFields after validation and keeps submit disabled until the
                // user edits a field.
                return@launch mutableUiState.let {
                    it.value = formState.copy(
                        visibleFields = filterVisible(formFields),
                        isSubmitButtonEnabled = false,
                        isLoading = false
                    )
                }
            }

            val result = registerUseCase.invoke(null, null, formFields)
            // This interim state is replaced right below: by Empty on success, or by the mapped
            // failure state.
            val resultState = formState.copy(isSubmitButtonEnabled = true, isLoading = false)
            mutableUiState.value = resultState

            when (result) {
                is SsoResult.Success -> MoreDetailsState.Empty
                is SsoResult.Failure -> mapFailureToState(resultState, result)
            }.also { mutableUiState.value = it }
        }
    }

    /**
     * Example for InvalidForm: with visible fields A and B and a single error for A, only A gets
     * the message and the generic error stays off. With a single error for C only, no field gets a
     * message and the generic error is shown. AccountExists hands the failure on in a bundle along
     * with a navigation direction. Any other error shows the generic error with submit re-enabled.
     */
    @VisibleForTesting
    fun <T> mapFailureToState(form: MoreDetailsState.Form, result: SsoResult.Failure<T>): MoreDetailsState = when (val ssoError = result.error) {
        is SsoError.InvalidForm -> {
            // Only visible fields are matched, so errors for hidden fields end up as the generic
            // error.
            val fieldsWithError = form.visibleFields.map { field ->
                ssoError.formFieldErrors.firstOrNull { it.attributeName == field.attributeName }
                    ?.let { error ->
                        when (field) {
                            is FormField.Text -> field.copy(error = error.errorMsg)
                            is FormField.Date -> field.copy(error = error.errorMsg)
                            is FormField.DropDown -> field.copy(error = error.errorMsg)
                            is FormField.Checkbox -> field.copy(error = error.errorMsg)
                        }
                    } ?: field
            }
            // Show the generic error when no visible field received a message
            val showGenericErr = fieldsWithError.all { it.error.isNullOrBlank() }
            form.copy(
                visibleFields = fieldsWithError,
                isSubmitButtonEnabled = false,
                isLoading = false,
                showGenericError = showGenericErr
            )
        }
        is SsoError.AccountExists -> MoreDetailsState.DelegatedError(
            "registrationResultBundle", bundleOf("delegatedError" to result), MoreDetailsFragmentDirections.actionToDefaultDestination()
        )
        else -> form.copy(isSubmitButtonEnabled = true, isLoading = false, showGenericError = true)
    }

    /**
     * Lets the update use case react to the changed attribute (it receives the whole working
     * list), then republishes the visible fields and submit validity.
     */
    @VisibleForTesting
    suspend fun updateAttribute(name: AttributeName) {
        updateFormUseCase.invoke(name, formFields)
        mutableUiState.value = formState.copy(
            visibleFields = filterVisible(formFields),
            isSubmitButtonEnabled = isFormValid(),
            isLoading = false
        )
    }

    /**
     * A name with no field, or a field of another subtype, is ignored without any state change.
     * The millisecond value is stored as text, e.g. 0L becomes "0".
     */
    fun setDateValue(attributeName: AttributeName, value: Long) {
        viewModelScope.launch(exceptionHandler) {
            val field = formFields.firstOrNull { it.attributeName == attributeName } as? FormField.Date ?: return@launch

            field.value = value.toString()
            updateAttribute(attributeName)
        }
    }

    fun setDropDownValue(attributeName: AttributeName, key: String) {
        viewModelScope.launch(exceptionHandler) {
            val field = formFields.firstOrNull { it.attributeName == attributeName } as? FormField.DropDown ?: return@launch

            field.value = key
            updateAttribute(attributeName)
        }
    }

    /**
     * Stored as the text "true" or "false".
     */
    fun setCheckboxValue(attributeName: AttributeName, value: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            val field = formFields.firstOrNull { it.attributeName == attributeName } as? FormField.Checkbox ?: return@launch

            field.value = value.toString()
            updateAttribute(attributeName)
        }
    }

    fun setTextValue(attributeName: AttributeName, value: String) {
        viewModelScope.launch(exceptionHandler) {
            val field = formFields.firstOrNull { it.attributeName == attributeName } as? FormField.Text ?: return@launch

            field.value = value
            updateAttribute(attributeName)
        }
    }

    /**
     * A field is checked only when it is visible and is either mandatory or carries an error; it
     * passes when it has a value and no error. A hidden mandatory field always passes, a visible
     * field with an error always fails, and an empty list is valid.
     */
    @VisibleForTesting
    fun isFormValid() = formFields.map {
        // Text values that are only whitespace count as empty; a checkbox passes only when isTrue.
        if (it.isVisible && (it.isMandatory || !it.error.isNullOrBlank())) {
            when (it) {
                is FormField.Text -> !it.value.trim().isBlank()
                is FormField.Date -> !it.value.isNullOrBlank()
                is FormField.DropDown -> !it.value.isNullOrBlank()
                is FormField.Checkbox -> it.isTrue
            } && it.error.isNullOrBlank()
        } else true
    }.all { it }

    /**
     * postValue is used because the handler may run off the main thread; it shows the last form
     * with the generic error and submit re-enabled.
     */
    private inner class ExceptionHandler(
        private val loggingService: LoggingService
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loggingService.logE("An unexpected failure occurred", exception)
            mutableUiState.postValue(formState.copy(isSubmitButtonEnabled = true, isLoading = false, showGenericError = true))
        }
    }
}
