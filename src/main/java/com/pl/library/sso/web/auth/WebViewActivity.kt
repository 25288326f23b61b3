/*
 * Hosts a JavaScript-enabled WebView that WebViewModel drives through its events. onCreate wires
 * up back handling and the event observer, then asks the view model to load. The load either sets
 * a cookie and opens the page in place or hands the page to a custom tab. Both that hand-off and
 * any close end the activity.
 */
package com.pl.library.sso.web.auth

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Shows the page of a WebAuthClient intent (see WebViewModel); back closes it.
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * The factory receives the launching intent's extras, which is where WebViewModel later finds
     * its Uri.
     */
    private val viewModel: WebViewModel by viewModels { WebViewModelFactory(this, intent.extras) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first walks the page history. Only at its start does it close, which also
                // triggers the account recheck in WebViewModel.close.
                if (webView.canGoBack()) webView.goBack() else viewModel.close()
            }
        })

        viewModel.events.observe(this) { event ->
            when (event) {
                is WebViewEvent.AuthenticatedWebView -> {
                    // The cookie is set before loadUrl so that the very first request already
                    // carries it.
                    CookieManager.getInstance().setCookie(event.host, event.cookie)
                    webView.loadUrl(event.url)
                }
                is WebViewEvent.ChromeTabs -> {
                    CustomTabsIntent.Builder().build().launchUrl(this, event.uri)
                    // The custom tab runs on its own, so this activity finishes instead of staying
                    // behind it.
                    finish()
                }
                WebViewEvent.Closed -> finish()
            }
        }
        // load runs only on a first creation. After a recreation, the retained view model's
        // LiveData delivers its last event to the new observer.
        if (savedInstanceState == null) viewModel.load()
    }
}
