/*
 * Hosts MenWomenFragment in a bare FragmentActivity and calls its WebViewClient directly. A match
 * link with an id must open MatchDetailActivity. Any other link must leave the app as ACTION_VIEW.
 * A match link without an id must be consumed without starting anything.
 */
package com.drametor.sevens.calendar

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenWomenFragmentTest {

    @Test
    fun aMatchLinkOfTheWebCalendarOpensThatMatchAndOtherLinksLeaveTheApp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MenWomenFragment.newInstance()
        // commitNow creates the view synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<WebView>(org.worldrugby.sevens.R.id.webView)
        // This is the client the fragment installed, read through Robolectric's shadow of the
        // WebView.
        val client = shadowOf(webView).webViewClient

        // The number in the path, 12345, must come through as the KEY_MATCH_ID extra.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.calendar.example/sevens-series/12345/match"))
        val match = shadowOf(activity).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, match.component!!.className)
        assertEquals(12345L, match.getLongExtra("KEY_MATCH_ID", -1))

        // Only the started intent is checked here, not whether the load was overridden.
        client.shouldOverrideUrlLoading(webView, "https://tickets.example/dubai")
        val other = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals(Uri.parse("https://tickets.example/dubai"), other.data)

        // a match link without a match id is dropped
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.calendar.example/match"))
        // Earlier intents were taken off the queue, so null means this call started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
