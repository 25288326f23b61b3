/*
 * Drives the authentication screen. On start it makes sure the registration form is cached,
 * fetching it if needed, then turns a deeplink into a ViewState for the UI to observe. A deeplink
 * that arrives before the graph is loaded is kept in the SavedStateHandle and becomes
 * verifyDeeplink's default. Every coroutine shares one handler that logs failures and switches the
 * state to Error.
 */
package com.pl.library.sso.ui.auth

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import com.pl.library.sso.core.domain.usecases.auth.ApproveUnderageAccountUseCase
import com.pl.library.sso.core.logging.LoggingService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AuthenticationViewModel(
    private val logger: LoggingService,
    private val formRepository: FormRepository,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val approveUnderageAccountUseCase: ApproveUnderageAccountUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Lazy because state is declared below; an eager initializer would read it before it is set
     * and expose null.
     */
    val stateLiveData: LiveData<ViewState> by lazy { state }

    private val state = MutableLiveData<ViewState>()

    /**
     * Keyed by CoroutineExceptionHandler's Key so coroutines treat it as their handler for
     * uncaught failures.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled once the ViewModel is cleared, so clearCacheUseCase runs
        // in GlobalScope.
        GlobalScope.launch(exceptionHandler) {
            clearCacheUseCase()
        }
    }

    /**
     * Runs only once this ViewModel observes a lifecycle. Reading registrationForm throws when
     * nothing is cached, which sends control to the fetch below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadForm() {
        viewModelScope.launch(exceptionHandler) {
            try {
                formRepository.registrationForm
                verifyDeeplink()
            } catch (e: Exception) {
                // No cached form: fetch it from the network before routing
                val result = formRepository.fetchRegistrationForm()
                if (result is SsoResult.Success) {
                    verifyDeeplink()
                } else {
                    state.postValue(ViewState.Error)
                }
            }
        }
    }

    // Defaults to the deeplink saved while no graph was loaded yet
    private suspend fun verifyDeeplink(deeplink: Uri? = savedStateHandle.get<Uri>(KEY_DEEPLINK)) {
        // A null deeplink has a null path, so it falls to the else branch and gives
        // LoadGraph(null).
        if (deeplink?.path == "/verify-guardian-email-token") {
            // A missing parameter returns without changing state. For example, a link with key and
            // client_id but no tab_id leaves the current state as is.
            val key = deeplink.getQueryParameter("key") ?: return
            val clientId = deeplink.getQueryParameter("client_id") ?: return
            val tabId = deeplink.getQueryParameter("tab_id") ?: return
            val result = approveUnderageAccountUseCase(key, clientId, tabId)
            state.value = when (result) {
                is SsoResult.Success -> ViewState.LoadGraph(deeplink, true)
                is SsoResult.Failure -> ViewState.LoadGraph(deeplink, false)
            }
        } else {
            // Other links leave guardianVerified null, unlike the true or false set above.
            state.value = ViewState.LoadGraph(deeplink)
        }
    }

    fun onDeeplinkReceived(deeplink: Uri) {
        logger.log("AuthenticationViewModel >>> onDeeplinkReceived >>> Attempting to route deeplink... >>> deeplink = $deeplink")

        viewModelScope.launch(exceptionHandler) {
            // Before the first LoadGraph the form may not be ready, so the link is stored for
            // loadForm to route later.
            if (state.value is ViewState.LoadGraph) {
                verifyDeeplink(deeplink)
            } else
                savedStateHandle.set(KEY_DEEPLINK, deeplink)
        }
    }

    fun reset() {
        // Dropping the stored link stops a later verifyDeeplink call from replaying it.
        savedStateHandle.remove<Uri>(KEY_DEEPLINK)
        state.value = ViewState.LoadGraph()
    }

    fun loadDeeplink(deeplink: Uri?) {
        viewModelScope.launch(exceptionHandler) {
            deeplink?.also {
                verifyDeeplink(deeplink)
            } ?: run {
                // A null link still loads the graph, with guardianVerified false rather than null.
                state.value = ViewState.LoadGraph(deeplink, false)
            }
        }
    }

    companion object {
        internal const val KEY_DEEPLINK = "KEY_DEEPLINK"
    }

    private class ExceptionHandler(key: CoroutineContext.Key<*>, private val model: AuthenticationViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.logger.logE("An unexpected failure occurred", exception)
            // Uses postValue because this may run off the main thread, for example from the
            // GlobalScope launch in onCleared.
            model.state.postValue(ViewState.Error)
        }
    }
}
