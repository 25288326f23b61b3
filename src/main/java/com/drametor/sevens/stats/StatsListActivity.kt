/*
 * Shows a paged, scrollable ranking of player or team statistics for one metric and filter,
 * fetched as JSON one page at a time. Metric, type and filter come from saved state or the launch
 * intent, then the adapter is built and loadStats restarts the matching loader. onCreateLoader
 * turns the current pageNumber into a URL, and onLoadFinished fills or extends the adapter and
 * advances pageNumber. The list's load-more listener and the progress panel's retry both call
 * loadStats again, so each later page reuses the same loader id with the next page number.
 */
package com.drametor.sevens.stats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import com.pl.data.models.cms.stats.PlayerStatsRoot
import com.pl.data.models.cms.stats.TeamStatsRoot
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.core.UrlProvider
import com.drametor.sevens.loader.GenericJsonLoader
import com.drametor.sevens.stats.StatsCategories.Filter
import com.drametor.sevens.stats.StatsCategories.Type
import com.drametor.sevens.view.EndlessRecylerView
import com.drametor.sevens.view.ProgressLoaderPanel
import org.worldrugby.sevens.R

class StatsListActivity : CoreDaggerActivity(), LoaderManager.LoaderCallbacks<Any> {

    /**
     * These three views are looked up by id on every access rather than cached, so they can only
     * be used after setContentView in onCreate.
     */
    private val root: CoordinatorLayout
        get() = findViewById(R.id.root)

    private val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)

    private val recyclerView: EndlessRecylerView
        get() = findViewById(R.id.recycler_view)

    private lateinit var metric: String

    private lateinit var type: Type

    private lateinit var filter: Filter

    /**
     * Zero-based index of the next page to request. It rises only when a page returns entries, and
     * it is not written to the saved state, so a recreated activity starts again at page 0.
     */
    private var pageNumber: Int = 0

    private var adapter: StatsListAdapter? = null

    private var progressPanel: ProgressLoaderPanel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stats_list)
        // Saved state takes priority over the intent, and both carry the same three keys. This
        // must run before the title and setupList, which read metric and type.
        readArguments(savedInstanceState ?: intent.extras)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val sab = supportActionBar
        if (sab != null) {
            // Turns a metric key into a readable title: "LINE_BREAKS" becomes "line breaks" and
            // then "Line breaks" inside the prefix string.
            val title = metric.replace("_", " ")
                .toLowerCase()
            sab.title = getString(R.string.top_stats_title_prefix, title.capitalize())
        }
        // The panel hides the list while it shows loading. Retry asks for the same page again,
        // because pageNumber only moves forward on success.
        progressPanel = ProgressLoaderPanel.bind(root)
        progressPanel?.setHiddenViews(recyclerView)
        progressPanel?.setRetryListener { loadStats() }
        setupList()
        loadStats()
    }

    private fun readArguments(extras: Bundle?) {
        extras?.let {
            metric = it.getString(KEY_METRIC)!!
            type = it.getSerializable(KEY_DEFAULT_TYPE) as Type
            filter = it.getSerializable(KEY_FILTER) as Filter
        }
    }

    private fun setupList() { // determine based on that what should be listed - either player or team list
        val isMens = CoreApplication.getInstance().isMens
        adapter = StatsListAdapter(type, isMens, metric)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.setLoadMoreItemsListener { loadStats() }
    }

    private fun loadStats() { // check what kind of list this is - then start the appropriate loader
        // The type alone picks the loader id, so one screen only ever uses one of the two ids.
        val isPlayerList = type === Type.PLAYER
        if (isPlayerList) {
            // restartLoader builds a fresh loader with the current page URL, and forceLoad
            // triggers the fetch.
            supportLoaderManager.restartLoader(LOADER_ID_PLAYER_STATS, null, this).forceLoad()
        } else {
            supportLoaderManager.restartLoader(LOADER_ID_TEAM_STATS, null, this).forceLoad()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_METRIC, metric)
        outState.putSerializable(KEY_DEFAULT_TYPE, type)
        outState.putSerializable(KEY_FILTER, filter)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        return when (id) {
            LOADER_ID_TEAM_STATS -> {
                // The full-screen loading state appears only for the first page; later pages load
                // while the list stays visible.
                if (pageNumber == 0) {
                    progressPanel?.showLoading()
                }
                val url = UrlProvider.buildTeamStatsUrl(metric, filter, pageNumber)
                GenericJsonLoader(this, url, TeamStatsRoot::class.java)
            }
            LOADER_ID_PLAYER_STATS -> {
                if (pageNumber == 0) {
                    progressPanel?.showLoading()
                }
                val url = UrlProvider.buildPlayerStatsUrl(metric, filter, pageNumber)
                GenericJsonLoader(this, url, PlayerStatsRoot::class.java)
            }
            else -> throw IllegalArgumentException("unexpected loader id = $id")
        }
    }

    /**
     * Both branches follow the same steps. A page with entries replaces the list on page 0 and is
     * appended otherwise, and then pageNumber advances. A null, wrongly typed or empty result
     * shows the not-available state only if nothing is listed yet, so an empty page after earlier
     * ones just stops the list from growing.
     */
    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        when (loader.id) {
            LOADER_ID_TEAM_STATS -> {
                val teamStatsRoot = data as? TeamStatsRoot
                val entries = teamStatsRoot?.entries
                // stats found
                if (!(entries == null || entries.isEmpty())) {
                    if (pageNumber == 0) {
                        adapter?.setItems(entries)
                    } else {
                        adapter?.addItems(entries)
                    }
                    pageNumber++
                    progressPanel?.hideLoader()
                } else {
                    // no stats found
                    if ((adapter?.itemCount ?: 0) == 0) {
                        progressPanel?.showNotAvailable(true)
                    }
                }
                // Called after success and after empty results alike, so the list's loading state
                // is ended either way.
                recyclerView.finishLoading()
            }
            LOADER_ID_PLAYER_STATS -> {
                val playerStatsRoot = data as? PlayerStatsRoot
                val entries1 = playerStatsRoot?.entries
                // stats found
                if (!(entries1 == null || entries1.isEmpty())) {
                    if (pageNumber == 0) {
                        adapter?.setItems(entries1)
                    } else {
                        adapter?.addItems(entries1)
                    }
                    pageNumber++
                    progressPanel?.hideLoader()
                } else {
                    // no stats found
                    if ((adapter?.itemCount ?: 0) == 0) {
                        progressPanel?.showNotAvailable(true)
                    }
                }
                recyclerView.finishLoading()
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Any>) {
        // not used
    }

    companion object {

        private const val KEY_METRIC = "KEY_METRIC"

        private const val KEY_DEFAULT_TYPE = "KEY_DEFAULT_TYPE"

        private const val KEY_FILTER = "KEY_FILTER"

        /**
         * Distinct ids keep the team and player loaders apart in the loader manager and select the
         * branch in both callbacks.
         */
        private const val LOADER_ID_TEAM_STATS = 7

        private const val LOADER_ID_PLAYER_STATS = 8

        /**
         * Type and Filter go in as Serializable extras, which matches the getSerializable casts in
         * readArguments.
         */
        fun createIntent(context: Context, metric: String, defaultType: Type, filter: Filter): Intent {
            val intent = Intent(context, StatsListActivity::class.java)
            intent.putExtra(KEY_METRIC, metric)
            intent.putExtra(KEY_DEFAULT_TYPE, defaultType)
            intent.putExtra(KEY_FILTER, filter)
            return intent
        }
    }
}
