/*
 * Decides how the requested page opens and reports that through one LiveData of WebViewEvent. load
 * reads the Uri from the SavedStateHandle and fetches the id token in viewModelScope. A token
 * yields an event with the url, the host and a cookie; no token yields a custom-tab event. close
 * posts Closed at once, while a separate account check runs in ssoScope.
 */
package com.pl.library.sso.web.auth

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.account.GetAccountUseCase
import com.pl.library.sso.core.domain.usecases.account.GetIdTokenUseCase
import com.pl.library.sso.core.domain.usecases.auth.SignOutUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AccountResult
import com.pl.library.sso.web.client.WebAuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the page that WebAuthClient asked for (under KEY_URI): with a session, in the web view with
 * the account's id token as a cookie; without one (social sign-in), in a custom tab.
 */
class WebViewModel(
    private val loggingService: LoggingService,
    private val savedStateHandle: SavedStateHandle,
    private val ssoScope: CoroutineScope,
    private val signOutUseCase: SignOutUseCase,
    private val getIdTokenUseCase: GetIdTokenUseCase,
    private val getAccountUseCase: GetAccountUseCase,
) : ViewModel() {

    /**
     * Only this class writes the events; the activity sees the read-only view below.
     */
    private val mutableEvents = MutableLiveData<WebViewEvent>()
    val events: LiveData<WebViewEvent> get() = mutableEvents

    fun load() {
        // With no Uri saved there is nothing to show, so load returns through close and launches
        // nothing.
        val uri = savedStateHandle.get<Uri>(WebAuthClient.KEY_URI) ?: return close()
        viewModelScope.launch {
            // For example, a token whose content is abc gives the cookie id_token=abc. A Uri
            // without a host gives an empty host string.
            mutableEvents.value = when (val idToken = getIdTokenUseCase()) {
                is SsoResult.Success ->
                    WebViewEvent.AuthenticatedWebView(uri.toString(), uri.host.orEmpty(), "$ID_TOKEN_COOKIE=${idToken.content}")
                is SsoResult.Failure -> {
                    // The failure's error is logged with the Uri before falling back to the custom
                    // tab.
                    loggingService.log("WebViewModel >>> no session (${idToken.error}), opening $uri in a custom tab")
                    WebViewEvent.ChromeTabs(uri)
                }
            }
        }
    }

    /**
     * The page may have changed or deleted the account: it is read again once the page closes,
     * in the SSO scope, and a session whose account is gone is signed out.
     */
    fun close() {
        // This runs in ssoScope rather than viewModelScope, so the check can outlive this view
        // model, which is cleared once the activity finishes on Closed.
        ssoScope.launch {
            if (getAccountUseCase(true) == AccountResult.UnknownUser) signOutUseCase()
        }
        // Closed is posted immediately, without waiting for the account check above.
        mutableEvents.value = WebViewEvent.Closed
    }

    companion object {
        const val ID_TOKEN_COOKIE = "id_token"
    }
}
