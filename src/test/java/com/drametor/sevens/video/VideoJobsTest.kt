/*
 * Robolectric UI tests for the video screens: the Videos tab's category strips, a category list,
 * playing a row, the sign-in gate, the round filter and reusing an open player. Before each test,
 * TestStandIns is started and AndroidKeyStoreStandIn is installed. Tests open activities through
 * Screens, wait for given texts to appear and get back the texts shown. Clicks go through views or
 * Screens.click, and Screens.started returns the intent an activity launched.
 */
package com.drametor.sevens.video

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.drametor.sevens.video.brightcove.VideoPlayerActivity
import com.drametor.sevens.video.list.VideoListActivity
import com.drametor.sevens.video.list.VideoNavigator
import com.pl.library.sso.ui.auth.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.worldrugby.sevens.R
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp") // tall enough to lay out every strip
class VideoJobsTest {

    /**
     * Runs before each test, so TestStandIns is started and AndroidKeyStoreStandIn installed
     * before any activity is opened.
     */
    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun theVideosTabShowsEachCategoryStripWithItsVideos() {
        val main = Screens.open(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
        main.findViewById<View>(R.id.bot_bar_navigation_video).performClick()
        val strips = listOf("HSBC Connected", "HSBC Remarkables", "DHL Seven of the Best")
        val videos = listOf("Connected: Vancouver", "Remarkables: Vancouver", "Sevenofbest: Vancouver")
        val shown = Screens.waitFor(main, *(strips + videos).toTypedArray())
        // each strip is followed by its own category's video (the men's series, the default)
        assertTrue(shown.toString(), shown.containsAll(strips + videos))
        // For each strip, drops the texts before that strip and takes the first one ending in ":
        // Vancouver"; for "HSBC Remarkables" this must be "Remarkables: Vancouver", which checks
        // order as well as presence.
        strips.zip(videos).forEach { (strip, video) -> assertEquals(video, shown.drop(shown.indexOf(strip)).first { it.endsWith(": Vancouver") }) }
    }

    @Test
    fun aCategorysListShowsOnlyItsVideos() {
        val list = Screens.open(VideoListActivity.createTagIntent(RuntimeEnvironment.getApplication(), "sevens-video-connected"))
        val shown = Screens.waitFor(list, "Connected: Vancouver")
        // the men's series' one video of the category, none of another
        assertEquals(listOf("Connected: Vancouver"), shown.filter { it.endsWith("Vancouver") || it.endsWith("Dubai") })
    }

    @Test
    fun aVideoRowPlaysTheVideoAndALockedOneAsksASignedOutUserToSignIn() {
        val list = Screens.open(VideoListActivity.createTagIntent(RuntimeEnvironment.getApplication(), "sevens-video-connected"))
        Screens.waitFor(list, "Connected: Vancouver")
        Screens.click(list, "Connected: Vancouver")
        val player = Screens.started(list)!!
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals("6004001", player.getStringExtra("BRIGHTCOVE_ID"))
        // The default of -1 makes a missing extra fail the check rather than pass as zero.
        assertEquals(4001L, player.getLongExtra("VIDEO_ID", -1))

        // Calls the navigator directly with the "wr-authenticate" tag; the test expects the
        // sign-in activity instead of the player, since no user is signed in.
        VideoNavigator.navigateToVideo(list, "6004001", 4001L, listOf("wr-authenticate"))
        assertEquals(AuthenticationActivity::class.java.name, Screens.started(list)!!.component!!.className)
    }

    @Test
    fun aListOfOneRoundShowsOnlyThatRoundsVideos() {
        // Restricts the list to event id 102, whose round the screen shows as "VAN".
        val intent = VideoListActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("EXTRA_FILTER_EVENT_ID", 102)
        val list = Screens.open(intent)
        val shown = Screens.waitFor(list, "VAN", "Connected: Vancouver")
        // the series' video with no round is left out
        assertFalse(shown.toString(), shown.contains("Super Session: the week in sevens"))

        // picking another round lists that round's videos: Cape Town has none
        list.findViewById<View>(R.id.videos_filter1).performClick()
        // Called with no texts before reading the picker from the latest dialog, which the filter
        // click above must have opened.
        Screens.waitFor(list)
        // Only laid-out children are searched, so the "CPT" row must be on screen; its container,
        // not its label, takes the click.
        val rounds = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_list_recycler)
        (0 until rounds.childCount).map { rounds.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.generic_list_tv).text == "CPT" }
            .findViewById<View>(R.id.generic_list_container).performClick()
        // The empty-state text confirms the list reloaded for Cape Town before the absence check
        // runs.
        val afterPick = Screens.waitFor(list, "Content currently not available")
        assertFalse(afterPick.toString(), afterPick.any { it.endsWith(": Vancouver") })
    }

    @Test
    fun aPlayerOpenedAgainWithAnotherVideoPlaysThatVideo() {
        fun intent(id: String) = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java).putExtra("BRIGHTCOVE_ID", id)
        // setup() runs the activity through its start-up so the first video loads.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent("6004001")).setup()
        Screens.waitFor(player.get(), "Connected: Vancouver")

        // Delivers a second intent to the same activity instance; the player must switch to the
        // new id rather than keep the first video.
        player.newIntent(intent("6004002"))
        assertTrue(Screens.waitFor(player.get(), "World of opportunity: Vancouver").any { it.endsWith("World of opportunity: Vancouver") })
    }
}
