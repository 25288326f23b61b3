/*
 * Starts the launcher activity and follows the intent the splash screen hands on, in three cases.
 * A first run goes to OnboardingActivity and shows "Get started". A user whose onboarding flag is
 * already set goes to MainActivity and sees Home's news. A launcher intent with a "deeplink" extra
 * becomes an ACTION_VIEW intent that resolves to VideoListActivity, whose list is then opened.
 * Each case waits for text that proves the next screen loaded.
 */
package com.drametor.sevens.splash

import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.drametor.sevens.onboarding.OnboardingActivity
import com.drametor.sevens.video.list.VideoListActivity
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun aFirstRunGoesFromTheSplashToOnboarding() {
        val splash = Screens.open(Screens.launcher())
        val next = Screens.next(splash)!!
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        val onboarding = Screens.open(next)
        val shown = Screens.waitFor(onboarding, "Get started")
        assertTrue(shown.toString(), "Get started" in shown)
    }

    @Test
    @Config(qualifiers = "h3000dp") // all of Home laid out, whichever of its requests answers first
    fun aReturningUserGoesToTheMainScreen() {
        // Setting the onboarding flag before the splash opens is what sends this run to
        // MainActivity instead of onboarding.
        RuntimeEnvironment.getApplication().getSharedPreferences("sevens_prefs_name", 0).edit().putBoolean("key_onboarding_complete", true).commit()
        val splash = Screens.open(Screens.launcher())
        val next = Screens.next(splash)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Screens.open(next)
        // Home's news from the CMS stand-in's data
        val shown = Screens.waitFor(main, "New Zealand edge South Africa")
        assertTrue(shown.toString(), "New Zealand edge South Africa" in shown)
    }

    @Test
    fun aDeeplinkExtraOpensItsTargetBeforeOnboarding() {
        val link = "https://www.tournament.example/sevens-series/videos?tag=sevens-video-connected"
        val splash = Screens.open(Screens.launcher().putExtra("deeplink", link))
        // Onboarding was never completed in this test, yet the link's target is still reached.
        // This shows the deeplink is handled before the onboarding check.
        val next = Screens.next(splash)!!
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The splash's intent holds only an action and the link, so the package manager decides
        // which activity handles it. The test then copies that component onto the intent so it can
        // be opened directly.
        val target = splash.packageManager.resolveActivity(next, 0)!!.activityInfo
        assertEquals(VideoListActivity::class.java.name, target.name)
        val list = Screens.open(Intent(next).setComponent(ComponentName(target.packageName, target.name)))
        // the link's category is the list's filter, and its videos are listed
        val shown = Screens.waitFor(list, "Connected: Vancouver")
        assertTrue(shown.toString(), shown.containsAll(listOf("Filter by category", "Connected", "Connected: Vancouver")))
    }
}
