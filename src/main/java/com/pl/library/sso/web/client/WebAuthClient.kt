/*
 * Builds intents that open WebViewActivity on either the SSO server's OpenID Connect authorize
 * endpoint or its account page. Both paths append a path to baseUrl, which therefore must end in a
 * separator. Both then hand the resulting Uri to createWebViewIntent, which stores it under
 * KEY_URI.
 */
package com.pl.library.sso.web.client

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.domain.entities.IdentityProvider
import com.pl.library.sso.web.auth.WebViewActivity

/**
 * The defaults come from CoreProvider each time an instance is built; callers can override any of
 * them through the constructor.
 */
class WebAuthClient(
    private val baseUrl: String = CoreProvider.provideBaseUrlWithRealm(),
    private val redirect: String = CoreProvider.provideConfig().redirectUri,
    private val clientId: String = CoreProvider.provideConfig().clientId
) {
    fun getSocialSignInUri(
        context: Context,
        identityProvider: IdentityProvider
    ): Intent {
        // Requests an authorization code (response_type=code) that is returned on redirect_uri.
        // kc_idp_hint names the chosen identity provider by its alias so the login page can go
        // straight to it.
        val uri = Uri.parse(baseUrl + "protocol/openid-connect/auth")
            .buildUpon()
            .appendQueryParameter("redirect_uri", redirect)
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter(RESPONSE_TYPE, "code")
            .appendQueryParameter(IDENTITY_PROVIDER, identityProvider.alias)
            .appendQueryParameter(PROMPT, PROMPT_VALUES)
            .build()

        return createWebViewIntent(context, uri)
    }

    @VisibleForTesting
    internal fun createWebViewIntent(
        context: Context,
        uri: Uri
    ): Intent {
        // The target Uri travels as a Parcelable extra, so the receiving activity must read it
        // with the same KEY_URI.
        return Intent(context, WebViewActivity::class.java)
            .apply {
                putExtra(KEY_URI, uri)
            }
    }

    fun getAccountIntent(context: Context): Intent {
        // Sends webview=true as a query flag alongside client_id when opening the account page.
        val uri = Uri.parse(baseUrl + "account")
            .buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("webview", "true")
            .build()
        return createWebViewIntent(context, uri)
    }

    companion object {
        /**
         * Public so the receiving side can use it; this literal is the actual extra name inside
         * the intent.
         */
        const val KEY_URI = "KEY_REQUEST_URI"

        private const val RESPONSE_TYPE = "response_type"
        private const val IDENTITY_PROVIDER = "kc_idp_hint"
        private const val PROMPT = "prompt"
        private const val PROMPT_VALUES = "login consent"
    }
}
