/*
 * Exercises the news list and the article screen under Robolectric. The first test scrolls to the
 * last loaded row and pumps the main looper until the adapter grows, which shows that reaching the
 * end fetches and appends another page. The second test opens an article from the list and checks
 * that the started intent targets NewsDetailsActivity. It then launches that same intent to check
 * the title, the HTML body loaded into the WebView and the link handed to the share chooser.
 */
package com.drametor.sevens.news

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.Screens
import com.drametor.sevens.news.details.NewsDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.worldrugby.sevens.R
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun scrollingToTheEndOfTheNewsListAppendsTheNextPage() {
        val list = Screens.open(NewsListActivity.createIntent(RuntimeEnvironment.getApplication()))
        Screens.waitFor(list, "Fiji win in Cape Town")
        val recycler = list.findViewById<RecyclerView>(R.id.news_list_recycler)
        // the men's series has eleven articles: ten on the first page, the oldest on the second
        val firstPage = recycler.adapter!!.itemCount
        // Scrolling to the last row is what asks for the next page. The later scroll to position
        // firstPage brings the appended row on screen so its title can be found.
        recycler.smoothScrollToPosition(firstPage - 1)
        // Each pass idles the main looper so posted callbacks run, then sleeps 50 ms. The loop
        // gives up after ten seconds, so a list that never grows fails the assertion below instead
        // of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (recycler.adapter!!.itemCount == firstPage && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Exactly one new row is expected here, so a page appended twice would also fail.
        assertEquals(firstPage + 1, recycler.adapter!!.itemCount)
        recycler.smoothScrollToPosition(firstPage)
        val shown = Screens.waitFor(list, "Season preview: the men's series")
        assertTrue(shown.toString(), shown.contains("Season preview: the men's series"))
    }

    @Test
    fun anArticleOfTheListOpensAndShowsItsBody() {
        val list = Screens.open(NewsListActivity.createIntent(RuntimeEnvironment.getApplication()))
        Screens.waitFor(list, "Vancouver day one: unbeaten Fiji top Pool A")
        Screens.click(list, "Vancouver day one: unbeaten Fiji top Pool A")
        val opened = Screens.started(list)!!
        assertEquals(NewsDetailsActivity::class.java.name, opened.component!!.className)

        val article = Screens.open(opened)
        val shown = Screens.waitFor(article, "Vancouver day one: unbeaten Fiji top Pool A")
        assertTrue(shown.toString(), shown.contains("Vancouver day one: unbeaten Fiji top Pool A"))
        val body = shadowOf(article.findViewById<WebView>(R.id.news_details_content)).lastLoadDataWithBaseURL
        assertTrue(body.data, body.data.contains("<p>Vancouver day one: unbeaten Fiji top Pool A.</p>"))

        shadowOf(article).clickMenuItem(R.id.share)
        // The share menu item starts a chooser. The real share intent is the chooser's
        // EXTRA_INTENT, and its text must be the article's web address.
        val share = shadowOf(article).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.news-site.example/news/3002", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
