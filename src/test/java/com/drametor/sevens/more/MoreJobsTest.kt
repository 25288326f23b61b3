/*
 * Drives the main screen's More tab through Robolectric and checks where each of its three buttons
 * leads, reading the intent that each click starts. TestStandIns and AndroidKeyStoreStandIn are
 * set up before every test so the main screen can open. The test then expects a web link for Where
 * to watch, and expects SettingsActivity and NewsListActivity, matched by class name, for
 * Notifications and News.
 */
package com.drametor.sevens.more

import android.view.View
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.drametor.sevens.news.NewsListActivity
import com.drametor.sevens.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.worldrugby.sevens.R
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // tall enough to show every button
class MoreJobsTest {

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun theMoreTabsButtonsOpenTheirLinkNotificationsAndNews() {
        val main = Screens.open(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
        // The tab is opened through its bottom-bar item by id. waitFor must then see all three
        // labels before any of them is clicked.
        main.findViewById<View>(R.id.bot_bar_navigation_more).performClick()
        Screens.waitFor(main, "Where to watch", "Notifications", "News")

        Screens.click(main, "Where to watch")
        // The query is cleared before the comparison, so only scheme, host and path have to match.
        // Any parameters the app adds to the link are ignored.
        val link = Screens.started(main)!!.data!!
        assertEquals("https://www.tournament.example/sevens-series/where-to-watch", link.buildUpon().clearQuery().build().toString())
        Screens.click(main, "Notifications")
        assertEquals(SettingsActivity::class.java.name, Screens.started(main)!!.component!!.className)
        Screens.click(main, "News")
        assertEquals(NewsListActivity::class.java.name, Screens.started(main)!!.component!!.className)
    }
}
