/*
 * Closed set of web view outcomes: an authenticated page load carrying a host cookie, a hand-off
 * to Chrome tabs, or closing.
 */
package com.pl.library.sso.web.auth

import android.net.Uri

sealed class WebViewEvent {
    data class AuthenticatedWebView(val url: String, val host: String, val cookie: String) : WebViewEvent()

    data class ChromeTabs(val uri: Uri) : WebViewEvent()

    object Closed : WebViewEvent()
}
