/*
 * Hosts a web page of the series calendar in a WebView with pull-to-refresh, and turns link taps
 * into navigation. A path ending in a match segment opens the in-app match detail screen, and any
 * other link goes to an external viewer. The WebView stays hidden until a page finishes loading,
 * which also stops the spinner. Its state is saved with the fragment and is restored instead of
 * reloaded when a saved bundle exists.
 */
package com.drametor.sevens.calendar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.drametor.sevens.databinding.FragmentMenWomenBinding
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity

class MenWomenFragment : Fragment() {

    private lateinit var binding: FragmentMenWomenBinding

    // The match id is the path segment before the last one
    private fun parseMatchId(pathSegments: List<String>): Long {
        return pathSegments[pathSegments.lastIndex - 1].toLong()
    }

    private fun hasMatchSegment(pathSegments: List<String>): Boolean {
        return pathSegments.last().equals("match", ignoreCase = true)
    }

    /**
     * Starts the spinner together with the load, and onPageFinished turns it off again.
     */
    private fun loadPage() {
        binding.webView.loadUrl("https://www.calendar.example/sevens-series/calendar/2023?webview=true")
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMenWomenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.webView.run {
            clearHistory()
            destroy()
        }
    }

    /**
     * Stores the WebView's history and page state in the fragment bundle, so onViewCreated can
     * restore it instead of fetching again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { loadPage() }
        if (savedInstanceState == null) {
            loadPage()
        } else {
            binding.webView.restoreState(savedInstanceState)
        }

        binding.webView.run {
            visibility = View.INVISIBLE
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This is the WebView's visibility, reached through the run receiver, so the
                    // page is revealed only after it finishes loading.
                    visibility = View.VISIBLE
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Routes the request-based callback through the string overload, so both
                    // callbacks apply the same rules.
                    return shouldOverrideUrlLoading(view, request?.url.toString())
                }

                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Every branch returns true, so the WebView itself never follows a tapped
                    // link.
                    if (url == null) return true
                    val uri = Uri.parse(url)
                    // For example, the path /x/123/match splits into an empty string, x, 123 and
                    // match, so parseMatchId yields 123. A non-numeric id segment is dropped
                    // without any navigation.
                    uri.path?.split("/")?.apply {
                        if (hasMatchSegment(this)) {
                            val matchId = try { parseMatchId(this) } catch (e: NumberFormatException) { return true }
                            startActivity(MatchDetailActivity.createIntent(requireContext(), matchId))
                        } else {
                            // Any path not ending in a match segment, including one ending in a
                            // slash (whose last piece is empty), goes to whatever app handles
                            // ACTION_VIEW for that URI.
                            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    }

                    return true
                }
            }

            // JavaScript runs on the page, loads use the default cache mode, and mixed secure and
            // insecure content is allowed in compatibility mode.
            settings.javaScriptEnabled = true
            settings.setAppCacheEnabled(true)
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    companion object {
        fun newInstance() = MenWomenFragment()
    }
}
