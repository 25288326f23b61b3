/*
 * Shows one event's match centre: its scoreboard, its live stream video and an embedded live
 * coverage web page. On creation the activity recovers the event id and asks the presenter to load
 * that event. The presenter then drives the screen through the View methods. Swipe refresh is
 * switched off by the user and is turned on only while the presenter reports loading, so it serves
 * as a progress indicator rather than a pull-to-refresh control.
 */
package com.drametor.sevens.matchcentre

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.VideoEntity
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.core.InfiniteScrollListener
import com.drametor.sevens.core.extensions.setVisible
import com.drametor.sevens.databinding.ActivityMatchCentreBinding
import com.drametor.sevens.video.list.VideoNavigator
import javax.inject.Inject

class MatchCentreActivity : CoreDaggerActivity(), MatchCentreContract.View {

    companion object {
        private const val KEY_EVENT_ID = "KEY_EVENT_ID"

        /**
         * The id is stored under the same key that restoreEventId reads back.
         */
        fun createIntent(context: Context, eventId: Long) : Intent {
            return Intent(context, MatchCentreActivity::class.java).apply {
                putExtra(KEY_EVENT_ID, eventId)
            }
        }
    }

    @Inject
    lateinit var presenter: MatchCentreContract.Presenter

    @Inject
    lateinit var scrollListener: InfiniteScrollListener

    private lateinit var binding: ActivityMatchCentreBinding
    /**
     * Stays -1 only when there is neither saved state nor intent extras.
     */
    private var eventId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMatchCentreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the intent, so the id written in onSaveInstanceState survives
        // recreation; a bundle without the key gives 0, since getLong defaults to 0.
        restoreEventId(savedInstanceState ?: intent.extras)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must follow restoreEventId, or the presenter would load with -1.
        presenter.loadEvent(eventId)

        // setRefreshing enables the layout only while a load is in progress.
        binding.swipeRefreshLayout.isEnabled = false

        registerResultCallback(resultCallback = {
            VideoNavigator.navigateToVideo(this@MatchCentreActivity)
        })
    }


    private fun restoreEventId(bundle: Bundle?) {
        if(bundle != null) {
            eventId = bundle.getLong(KEY_EVENT_ID)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_EVENT_ID, eventId)
    }


    override fun showScoreboard(event: EventEntity, matches: Collection<MatchEntity>) {
        supportActionBar?.title = event.abbreviation

        // Hides the loader before binding, so each scoreboard refresh leaves it hidden.
        binding.scoreboardView.progressLoaderPanel?.hideLoader()
        binding.scoreboardView.bind(event, matches)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showLiveCoverage(eventId: Long) {

        with(binding.liveCoverageWebView) {
            // Clears cache and history on each call, so the page is loaded afresh.
            clearCache(true)
            clearHistory()
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Allows insecure subresources on a secure page, as the embedded page may need.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, progress: Int) {
                    // Show the web view once the page has fully loaded
                    if(progress == 100) {
                        // this@with is the web view, not the chrome client.
                        this@with.setVisible()
                    }
                }
            }
        }

        // The Long id is formatted as decimal, e.g. 42 gives
        // .../app-embed/42/live-tweets?webview=true.
        val url = String.format("https://www.sevens-site.example/sevens-series/app-embed/%s/live-tweets?webview=true", eventId)
        binding.liveCoverageWebView.loadUrl(url)
    }

    override fun showLiveStreamVideo(video: VideoEntity) {
        with(binding.liveStreamView) {
            this.setVisible()
            progressLoaderPanel?.hideLoader()
            showVideo(video)
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // Enabling and refreshing are switched together, so the spinner shows while loading and
        // pulls are blocked otherwise.
        binding.swipeRefreshLayout.isEnabled = isRefreshing
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }
}
