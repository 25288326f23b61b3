/*
 * Covers three things: the videos tab of MainActivity, a single category's VideoListActivity, and
 * what a tap on a video row starts. The tab test waits for every strip title and one video per
 * strip, then checks that each strip's own video follows it. The list test opens a list by tag and
 * expects no video from another category. The last test checks that a row starts
 * VideoPlayerActivity with the video's two ids. It then checks that a video tagged
 * "wr-authenticate" sends a user who is not signed in to AuthenticationActivity.
 */
package com.drametor.sevens.video

import android.view.View
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.drametor.sevens.video.brightcove.VideoPlayerActivity
import com.drametor.sevens.video.list.VideoListActivity
import com.drametor.sevens.video.list.VideoNavigator
import com.pl.library.sso.ui.auth.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.worldrugby.sevens.R
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp") // tall enough to lay out every strip
class VideoJobsTest {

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
        // For each strip, shown is cut at the strip's title, and the first later item ending in ":
        // Vancouver" must be that strip's video. For example, it must be "Connected: Vancouver"
        // after the first strip title.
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
        // The player gets the video's player id as a string and its numeric id as a long. The
        // default of -1 makes a missing VIDEO_ID extra fail the check.
        assertEquals("6004001", player.getStringExtra("BRIGHTCOVE_ID"))
        assertEquals(4001L, player.getLongExtra("VIDEO_ID", -1))

        // navigateToVideo is called directly with a tag list holding "wr-authenticate". No one has
        // signed in during this test, so it must start AuthenticationActivity instead of the
        // player.
        VideoNavigator.navigateToVideo(list, "6004001", 4001L, listOf("wr-authenticate"))
        assertEquals(AuthenticationActivity::class.java.name, Screens.started(list)!!.component!!.className)
    }
}
