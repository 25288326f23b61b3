/*
 * Plays a Brightcove video taken from intent extras or deep-link query parameters, or hands it to
 * a Cast session. Each load first reports the current cast state to the presenter and then asks it
 * to load the id. The presenter answers through findVideoInCatalog, or through castVideo,
 * openExpandedControls and closeScreen. The session listener is attached in onResume and removed
 * in onPause. Every error ends in a dialog whose only button closes the screen.
 */
package com.drametor.sevens.video.brightcove

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.annotation.StringRes
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.core.extensions.buildIntroOverlay
import com.drametor.sevens.core.extensions.getCastSession
import com.drametor.sevens.core.extensions.isCastAvailable
import com.drametor.sevens.core.extensions.isCastConnected
import com.drametor.sevens.core.extensions.loadCastVideo
import com.drametor.sevens.databinding.ActivityVideoPlayerBinding
import com.drametor.sevens.video.cast.ExpandedControlsActivity
import com.drametor.sevens.video.cast.SimpleSessionManagerListener
import javax.inject.Inject
import org.worldrugby.sevens.R

class VideoPlayerActivity : CoreDaggerActivity(), VideoPlayerContract.View {

    private lateinit var binding: ActivityVideoPlayerBinding
    @Inject lateinit var presenter: VideoPlayerContract.Presenter

    /**
     * Built in onCreate before any load, because the presenter may call findVideoInCatalog while
     * loadVideo is still running; a null catalog makes that call do nothing.
     */
    private var catalog: Catalog? = null
    private var sessionManager: SessionManager? = null
    private var castSession: CastSession? = null

    private val videoListener = object : VideoListener() {

        // A null video shows the general error instead of starting playback.
        override fun onVideo(video: Video?) {
            video?.let {
                binding.videoView.add(video)
                binding.videoView.start()
            } ?: showErrorDialog(R.string.brightcove_general_error_title, R.string.brightcove_general_error)
        }

        override fun onError(errors: List<CatalogError>) {
            super.onError(errors)
            // Only the CLIENT_GEO subcode selects the geo title and message; any other error list
            // gets the general pair.
            val geoError = errors.any { it.catalogErrorSubcode == "CLIENT_GEO" }
            val errorTitle = when {
                geoError -> R.string.brightcove_geo_error_title
                else -> R.string.brightcove_general_error_title
            }
            val errorMessage = when {
                geoError -> R.string.brightcove_geo_error
                else -> R.string.brightcove_general_error
            }
            showErrorDialog(errorTitle, errorMessage)
        }

    }

    /**
     * Session start and end are forwarded so the presenter can switch between local playback and
     * casting while the screen is open.
     */
    private val sessionManagerListener = object : SimpleSessionManagerListener() {

        override fun onSessionStarted(session: Session, sessionId: String) {
            presenter.onCastConnected()
        }

        override fun onSessionEnded(session: Session, error: Int) {
            presenter.onCastDisconnected()
        }

    }

    override fun closeScreen() {
        finish()
    }

    override fun findVideoInCatalog(videoId: String) {
        catalog?.findVideoByID(videoId, videoListener)
    }

    override fun castVideo(videoId: String) {
        getCastSession()?.loadCastVideo(this, videoId)
    }

    override fun openExpandedControls() {
        startActivity(Intent(this, ExpandedControlsActivity::class.java))
    }

    override fun showError(throwable: Throwable) {
        showErrorDialog(R.string.brightcove_general_error_title, R.string.brightcove_general_error)
    }

    private fun showErrorDialog(@StringRes title: Int, @StringRes message: Int) {
        val builder = AlertDialog.Builder(this)
        // With cancel disabled, back cannot dismiss the dialog; the button is the only exit, and
        // it finishes the activity.
        builder.setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.brightcove_error_ok) { _, _ -> finish() }

        builder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val eventEmitter = binding.videoView.eventEmitter
        val accountId = getString(R.string.account)
        // Account and policy come from string resources; the catalog must exist before
        // loadVideoFromIntent runs on the next line.
        catalog = Catalog.Builder(eventEmitter, accountId)
                .setPolicy(getString(R.string.policy))
                .build()

        loadVideoFromIntent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // The media route button and its intro overlay are added only when Cast is available; the
        // menu is always shown.
        if (isCastAvailable()) {
            val mediaRouteMenuItem = GoogleCastComponent.setUpMediaRouteButton(this, menu)
            IntroductoryOverlay.Builder(this, mediaRouteMenuItem).buildIntroOverlay().show()
        }

        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that loadVideoFromIntent reads the new ids, not the ones
        // that first opened the screen.
        setIntent(intent)
        loadVideoFromIntent()
    }

    private fun loadVideoFromIntent() {
        if (isCastAvailable()) {
            sessionManager = CastContext.getSharedInstance(this).sessionManager
            castSession = sessionManager?.currentCastSession

            // Cast state is pushed before loadVideo, so the presenter already holds the current
            // state when it subscribes and routes the first load correctly.
            when {
                isCastConnected() -> presenter.onCastConnected()
                else -> presenter.onCastDisconnected()
            }
        } else {
            presenter.onCastDisconnected()
        }
        // The extra wins over the brightcoveVideoId query parameter; if both are missing, the
        // error dialog closes the screen.
        val brightcoveId = intent?.getStringExtra(EXTRA_VIDEO_BRIGHTCOVE_ID) ?: intent?.data?.getQueryParameter("brightcoveVideoId")
        when (brightcoveId) {
            null -> showError(IllegalArgumentException())
            else -> presenter.loadVideo(brightcoveId)
        }
        registerCmsVideo()
    }

    private fun registerCmsVideo() {
        // getLongExtra returns -1 when the extra is absent, and -1 or null skip tracking; any
        // other id tracks the screen under the class's simple name.
        val cmsVideoId = intent?.getLongExtra(EXTRA_VIDEO_ID, -1) ?: intent?.data?.getQueryParameter("cmsVideoId")?.toLongOrNull()
        when (cmsVideoId) {
            null, -1L -> Unit
            else -> CoreApplication.instance.trackScreen(VideoPlayerActivity::class.java.simpleName, this)
        }
    }

    override fun onPause() {
        super.onPause()
        sessionManager?.removeSessionManagerListener(sessionManagerListener)
        // Cleared on pause and read again from the session manager in onResume.
        castSession = null
    }

    override fun onResume() {
        super.onResume()
        sessionManager?.addSessionManagerListener(sessionManagerListener)
        // sessionManager stays null when Cast was never available, so this leaves castSession
        // null.
        if (castSession == null) castSession = sessionManager?.currentCastSession
    }

    companion object {
        private const val EXTRA_VIDEO_BRIGHTCOVE_ID = "BRIGHTCOVE_ID"
        private const val EXTRA_VIDEO_ID = "VIDEO_ID"

        /**
         * Passes both ids as extras, so registerCmsVideo can track the screen.
         */
        fun launch(context: Context, videoId: Long, brightcoveVideoId: String) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
                    .putExtra(EXTRA_VIDEO_ID, videoId)
                    .putExtra(EXTRA_VIDEO_BRIGHTCOVE_ID, brightcoveVideoId)
            context.startActivity(intent)
        }

    }

}
