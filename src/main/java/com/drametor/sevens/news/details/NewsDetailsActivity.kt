/*
 * Shows a single news article. onCreate reads the article id from the saved state or the launching
 * intent, sets up the toolbar and web view, then asks the injected presenter to load that id. The
 * presenter calls back showArticle, which fills the header views, renders the body as HTML and
 * stores the data used by the share menu item. The id is saved again in onSaveInstanceState so a
 * recreated screen loads the same article, and the presenter is disposed in onDestroy.
 */
package com.drametor.sevens.news.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pl.domain.entities.NewsEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.core.extensions.formatDateTime
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.databinding.ActivityNewsDetailsBinding
import org.joda.time.DateTime
import org.worldrugby.sevens.R
import javax.inject.Inject

class NewsDetailsActivity : CoreDaggerActivity(), NewsDetailsContract.View {

    companion object {

        /**
         * The same key is used for the launch intent extra and the saved instance state, so
         * readArticleId can read either bundle.
         */
        private const val EXTRA_ARTICLE_ID = "EXTRA_ARTICLE_ID"

        private data class ShareData(val id: Long, val title: String?, val url: String?)

        fun createIntent(context: Context, id: Long) = Intent(context, NewsDetailsActivity::class.java)
                .putExtra(EXTRA_ARTICLE_ID, id)
    }

    @Inject lateinit var presenter: NewsDetailsContract.Presenter
    private lateinit var binding: ActivityNewsDetailsBinding

    /**
     * Stays null until showArticle has run, so pressing share before the article arrives does
     * nothing.
     */
    private var shareData: ShareData? = null

    /**
     * Keeps -1 when neither bundle holds the key, and that value is still passed to the presenter.
     */
    private var articleId: Long = -1

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        webView.settings?.apply {
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON
            allowFileAccess = true
            domStorageEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // onPageStarted hides the web view and shows the progress bar; onPageFinished reverses
        // this, so content appears only once a page has finished loading.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                binding.progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, s, bitmap)
                binding.progressBar.visibility = View.VISIBLE
                webView.visibility = View.GONE
            }
        }
    }

    private fun readArticleId(bundle: Bundle?) {
        if (bundle != null && bundle.containsKey(EXTRA_ARTICLE_ID)) {
            articleId = bundle.getLong(EXTRA_ARTICLE_ID)
        }
    }

    private fun shareArticle(): Boolean {
        shareData?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.title)
            intent.putExtra(Intent.EXTRA_TEXT, it.url)
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }

        // Returns true even when shareData is null, so the share item counts as handled either
        // way.
        return true
    }

    override fun showArticle(news: NewsEntity) {
        supportActionBar?.title = news.subtitle
        binding.newsDetailsTitle.text = news.title
        binding.newsDetailsImage.loadUrl(news.thumbnailImageUrl)
        binding.newsDetailsSubtitle.text = DateTime(news.publishFrom).formatDateTime()

        // The body goes in at the %s placeholder of a small page with a viewport meta tag. The
        // base URL is what relative links and assets in the body resolve against.
        binding.newsDetailsContent.loadDataWithBaseURL("https://www.news-site.example/",
                String.format("""
                    <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1">
                    </head>
                    <body class="webview">
                    <div id="mainContent">%s
                    </div>
                    </body>""".trimIndent(), news.body), "text/html", "UTF-8", null)
        binding.newsDetailsContent.requestLayout()

        shareData = ShareData(news.id, news.title, news.shareUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state wins over intent extras, so after recreation the id written in
        // onSaveInstanceState is used.
        readArticleId(savedInstanceState ?: intent.extras)
        setSupportActionBar(binding.newsDetailsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.newsDetailsContent.apply {
            configureWebView(this)
        }
        // The web view is configured before this call, so its client and settings are already in
        // place when showArticle loads content.
        presenter.loadArticle(articleId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_article_detail, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> shareArticle()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        CoreApplication.instance.trackScreen(NewsDetailsActivity::class.java.simpleName, this)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putLong(EXTRA_ARTICLE_ID, articleId)
    }

}
