/*
 * Exercises the main screen's bottom navigation against the test data. Each tab tap must show a
 * known text and leave the expected fragment in the main container. A recreated activity must keep
 * both the selected tab and its fragment.
 */
package com.drametor.sevens

import android.os.Looper
import android.view.View
import com.drametor.sevens.calendar.CalendarContainerFragment
import com.drametor.sevens.more.MoreFragment
import com.drametor.sevens.stats.TopStatsFragment
import com.drametor.sevens.video.list.VideosFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.worldrugby.sevens.R
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
class MainShellJobsTest {

    /**
     * The test services and key store replacement are installed before each test, ahead of any
     * activity being built.
     */
    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun theBottomBarSwitchesTabs() {
        // Screens.open builds the activity from the intent and takes it through setup.
        val main = Screens.open(MainActivity.createIntent(RuntimeEnvironment.getApplication())) as FragmentActivity
        // each tab, its screen, and a text that screen shows from the stand-in or its own layout
        for ((tab, fragment, text) in listOf(
            Triple(R.id.bot_bar_navigation_standings, TopStatsFragment::class.java, "Jone Ratu"),
            Triple(R.id.bot_bar_navigation_video, VideosFragment::class.java, "Connected: Vancouver"),
            Triple(R.id.bot_bar_navigation_calendar, CalendarContainerFragment::class.java, "CPT"),
            Triple(R.id.bot_bar_navigation_more, MoreFragment::class.java, "Notifications")
        )) {
            main.findViewById<View>(tab).performClick()
            // waitFor pumps the looper until the text appears, so the tab's data has loaded before
            // the container is checked. The text also serves as the failure message.
            assertTrue(text, Screens.waitFor(main, text).contains(text))
            // Exact class equality is checked, so a subclass of the expected fragment would fail.
            assertEquals(fragment, main.supportFragmentManager.findFragmentById(R.id.main_container)!!::class.java)
        }
    }

    @Test
    fun aRecreatedMainScreenKeepsTheSelectedTabsScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        controller.get().findViewById<View>(R.id.bot_bar_navigation_video).performClick()
        // Idling lets the tab's fragment transaction commit before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate passes through saved state, which is what has to restore the tab.
        val main = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Both the selected menu item and the fragment must survive the recreation.
        assertEquals(R.id.bot_bar_navigation_video, main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        assertEquals(VideosFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.main_container)!!::class.java)
    }
}
