/*
 * Hosts the app's bottom-navigation screens and drives in-app updates through the Play Core
 * AppUpdateManager. onCreate wires the navigation bar, registers a result callback and starts the
 * update check. That check registers installStateListener, which onDestroy removes, and onResume
 * re-enters an update that is already running. Each bar item maps to one fragment swapped into
 * main_container and tagged with the item's id, so a fragment the manager already holds is reused
 * rather than recreated. The injected auth tracking service runs only between onStart and onStop.
 */
package com.drametor.sevens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.drametor.sevens.bus.BotBarItemReselectedEvent
import com.drametor.sevens.bus.RxBus
import com.drametor.sevens.calendar.CalendarContainerFragment
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.core.extensions.replaceFragment
import com.drametor.sevens.home.HomeFragment
import com.drametor.sevens.more.MoreFragment
import com.drametor.sevens.sso.AuthTrackingService
import com.drametor.sevens.stats.TopStatsFragment
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.video.list.VideoNavigator
import com.drametor.sevens.video.list.VideosFragment
import org.worldrugby.sevens.R
import timber.log.Timber
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class MainActivity : CoreDaggerActivity() {

    /**
     * Used in onStart and onStop; because it is lateinit, reading it before injection has happened
     * throws.
     */
    @Inject
    lateinit var authTrackingService: AuthTrackingService

    /**
     * Null until checkForUpdate runs in onCreate, and every use goes through ?., so any call made
     * before then does nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private val bottomNavigationView: BottomNavigationView by bindView(R.id.bottom_navigation_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupBottomNavigation()
        // The callback opens the video screen through VideoNavigator; when it is invoked is
        // decided by registerResultCallback.
        registerResultCallback {
            VideoNavigator.navigateToVideo(this)
        }

        checkForUpdate()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the manager stops delivering install states to this
        // finished activity and drops its reference to the listener.
        appUpdateManager?.unregisterListener(installStateListener)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("Activity: ${MainActivity::class.java.simpleName}")
        resumeUpdate()
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopTracking in onStop, so tracking covers only the period when the activity
        // is visible.
        authTrackingService.startTracking()
    }

    override fun onStop() {
        super.onStop()
        authTrackingService.stopTracking()
    }

    private fun checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.registerListener(installStateListener)
        // The info arrives asynchronously; if no update is available or the task fails, nothing
        // further happens.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                handleUpdate(appUpdateInfo)
            }
        }
    }

    // Flexible flow when it is allowed and the installed version is more than a week stale, otherwise immediate
    private fun handleUpdate(appUpdateInfo: AppUpdateInfo) {
        var flexible = false
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // A null staleness becomes -1, which fails the > 7 test. For example, 10 days gives
            // the flexible flow, while 7 days or an unknown value gives the immediate flow.
            val daysSinceLastUpdate = appUpdateInfo.clientVersionStalenessDays() ?: -1
            flexible = daysSinceLastUpdate > 7
        }
        if (flexible) {
            startFlexibleUpdate(appUpdateInfo)
        } else {
            startImmediateUpdate(appUpdateInfo)
        }
    }

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        // Uses request code 1, the same code as the immediate flow and resumeUpdate.
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            1
        )
    }

    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            this,
            1
        )
    }

    /**
     * Declared as a property so registerListener and unregisterListener receive the same instance.
     * Only DOWNLOADED is acted on; every other state is just logged.
     */
    private val installStateListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
        } else {
            Timber.d("App update state: " + installState.installStatus())
        }
    }

    private fun showUpdateDownloadedSnackbar() {
        // LENGTH_INDEFINITE keeps the prompt up until the user acts, because a downloaded flexible
        // update is installed only when completeUpdate is called.
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content),
            getString(R.string.app_update_downloaded_message),
            Snackbar.LENGTH_INDEFINITE
        )
        // Anchored to the bottom bar so the bar does not cover the prompt.
        snackbar.setAnchorView(findViewById<View>(R.id.bottom_navigation_view))
        snackbar.setAction(getString(R.string.app_update_downloaded_action)) {
            appUpdateManager?.completeUpdate()
        }

        snackbar.show()
    }

    // Resumes an update flow that is already in progress
    private fun resumeUpdate() {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Always restarted as IMMEDIATE, whichever type was originally started.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    1
                )
            }
        }
    }

    private fun setupBottomNavigation() {
        // Returning true marks the tapped item as selected in the bar.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            showFragment(item.itemId)
            true
        }

        // Tapping the already selected item posts an event instead of replacing the fragment;
        // RxBus subscribers decide how to react.
        bottomNavigationView.setOnNavigationItemReselectedListener {
            RxBus.post(BotBarItemReselectedEvent())
        }

        // A fragment already in the container means the manager restored it during recreation, so
        // home is forced only on a fresh start.
        if (supportFragmentManager.findFragmentById(R.id.main_container) == null) {
            bottomNavigationView.selectedItemId = R.id.bot_bar_navigation_home
            showFragment(R.id.bot_bar_navigation_home)
        }
    }

    private fun showFragment(itemId: Int) {
        replaceFragment(R.id.main_container, getFragmentForMenuId(itemId), tagForMenuId(itemId))
    }

    /**
     * Looks the fragment up by its tag first. For example, after switching from home to video and
     * back, the home fragment stored under the home id's tag is reused. Any id outside the five
     * bar items throws.
     */
    private fun getFragmentForMenuId(menuId: Int): Fragment = supportFragmentManager.findFragmentByTag(tagForMenuId(menuId)) ?: when (menuId) {
        R.id.bot_bar_navigation_home -> HomeFragment.newInstance()
        R.id.bot_bar_navigation_standings -> TopStatsFragment.newInstance()
        R.id.bot_bar_navigation_video -> VideosFragment.newInstance()
        R.id.bot_bar_navigation_calendar -> CalendarContainerFragment.newInstance()
        R.id.bot_bar_navigation_more -> MoreFragment.newInstance()
        else -> throw IllegalArgumentException("unexpected menu id = $menuId")
    }

    /**
     * The tag is the menu id written as a decimal string, giving one tag per bar item.
     */
    private fun tagForMenuId(menuId: Int) = menuId.toString()

    companion object {
        // Makes createIntent callable as a static method on MainActivity from Java.
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}
