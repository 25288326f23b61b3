/*
 * Shows a featured-stats panel for each player stat, and each panel is filled by its own JSON
 * loader that uses the filter passed in through the arguments. newInstance stores the filter,
 * onViewCreated reads it back, and onStart then uses it to add the stat views, start the loaders
 * and add the extra-stat buttons. For each loader id, onCreateLoader shows a spinner and builds
 * the URL, and onLoadFinished maps the result and either binds it or shows an "unavailable"
 * message. The loader id is the stat's ordinal plus 100, and every loader is destroyed along with
 * the view.
 */
package com.drametor.sevens.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.models.cms.stats.PlayerStatsRoot
import com.pl.domain.common.Optional
import com.drametor.sevens.core.UrlProvider
import com.drametor.sevens.loader.GenericJsonLoader
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.stats.TopPlayerStatView
import org.worldrugby.sevens.R
import javax.inject.Inject

class TopPlayerStatsFragment: BaseTopStatsFragment(), LoaderManager.LoaderCallbacks<Any> {

    /**
     * Set in onViewCreated, so it must not be read before then. onStart, onCreateLoader and
     * onLoadFinished all depend on it, and reading it too early throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: StatsCategories.Filter

    @Inject
    lateinit var playerStatsRootEntityMapper: PlayerStatsRootEntityMapper

    companion object {
        fun newInstance(filter: StatsCategories.Filter): TopPlayerStatsFragment {
            return TopPlayerStatsFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onViewCreated. Any other way of creating
                    // this fragment leaves the arguments empty and makes that read throw.
                    putSerializable("KEY_FILTER", filter)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_player_stats, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyLoaders()
    }

    override fun onStart() {
        super.onStart()
        addPlayerStatViews(containerFeatured) {
            // A stat with ordinal 2 gets loader id 102. initLoader reuses a loader that already
            // exists for that id and only calls onCreateLoader when none does. forceLoad starts a
            // fetch either way, so the data is fetched again on every onStart.
            loaderManager.initLoader(it.ordinal + 100, null, this).forceLoad()
        }
        addExtraStatButtons(containerExtraButtons, StatsCategories.Type.PLAYER, filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws if the arguments are missing or hold no filter under this key.
        filter = arguments?.getSerializable("KEY_FILTER") as StatsCategories.Filter
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        when (loader.id) {
            StatsCategories.FeaturedStat.POINTS.ordinal + 100 -> {
                // as? gives null when the load produced no PlayerStatsRoot, which leads to the
                // message branch, as does a mapped result whose stats list is null or empty. The
                // panel is found by a tag equal to the stat, so if no view has that tag the ?.
                // chain does nothing. The other four branches repeat this for their own stat and
                // string resource.
                val results = playerStatsRootEntityMapper.mapOptional(Optional(data as? PlayerStatsRoot)).value
                if (results != null && (results.stats?.isNotEmpty() == true)) {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.POINTS))?.bind(results, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.POINTS))?.progressLoaderPanel?.showMessage(getString(R.string.stats_unavailable, getString(R.string.points)), false)
                }
            }

            StatsCategories.FeaturedStat.TRIES.ordinal + 100 -> {
                val results = playerStatsRootEntityMapper.mapOptional(Optional(data as? PlayerStatsRoot)).value
                if (results != null && (results.stats?.isNotEmpty() == true)) {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.TRIES))?.bind(results, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.TRIES))?.progressLoaderPanel?.showMessage(getString(R.string.stats_unavailable, getString(R.string.tries)), false)
                }
            }

            StatsCategories.FeaturedStat.CARRIES.ordinal + 100 -> {
                val results = playerStatsRootEntityMapper.mapOptional(Optional(data as? PlayerStatsRoot)).value
                if (results != null && (results.stats?.isNotEmpty() == true)) {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.CARRIES))?.bind(results, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.CARRIES))?.progressLoaderPanel?.showMessage(getString(R.string.stats_unavailable, getString(R.string.carries)), false)
                }
            }

            StatsCategories.FeaturedStat.TACKLES.ordinal + 100 -> {
                val results = playerStatsRootEntityMapper.mapOptional(Optional(data as? PlayerStatsRoot)).value
                if (results != null && (results.stats?.isNotEmpty() == true)) {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.TACKLES))?.bind(results, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.TACKLES))?.progressLoaderPanel?.showMessage(getString(R.string.stats_unavailable, getString(R.string.tackles)), false)
                }
            }

            StatsCategories.FeaturedStat.OFFLOADS.ordinal + 100 -> {
                val results = playerStatsRootEntityMapper.mapOptional(Optional(data as? PlayerStatsRoot)).value
                if (results != null && (results.stats?.isNotEmpty() == true)) {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.OFFLOADS))?.bind(results, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.OFFLOADS))?.progressLoaderPanel?.showMessage(getString(R.string.stats_unavailable, getString(R.string.offloads)), false)
                }
            }
        }
    }

    /**
     * Runs only when initLoader finds no loader for the id. It shows the panel's loading state and
     * builds a loader for that stat's name under the current filter. An id outside the five
     * ordinal+100 values throws.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        return when (id) {
            StatsCategories.FeaturedStat.POINTS.ordinal + 100 -> {
                (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.POINTS))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(requireContext(), UrlProvider.buildPlayerStatsUrl(StatsCategories.FeaturedStat.POINTS.name, filter), PlayerStatsRoot::class.java)
            }

            StatsCategories.FeaturedStat.TRIES.ordinal + 100 -> {
                (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.TRIES))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(requireContext(), UrlProvider.buildPlayerStatsUrl(StatsCategories.FeaturedStat.TRIES.name, filter), PlayerStatsRoot::class.java)
            }

            StatsCategories.FeaturedStat.CARRIES.ordinal + 100 -> {
                (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.CARRIES))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(requireContext(), UrlProvider.buildPlayerStatsUrl(StatsCategories.FeaturedStat.CARRIES.name, filter), PlayerStatsRoot::class.java)
            }

            StatsCategories.FeaturedStat.TACKLES.ordinal + 100 -> {
                (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.TACKLES))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(requireContext(), UrlProvider.buildPlayerStatsUrl(StatsCategories.FeaturedStat.TACKLES.name, filter), PlayerStatsRoot::class.java)
            }

            StatsCategories.FeaturedStat.OFFLOADS.ordinal + 100 -> {
                (containerFeatured.findViewWithTag<TopPlayerStatView>(StatsCategories.FeaturedStat.OFFLOADS))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(requireContext(), UrlProvider.buildPlayerStatsUrl(StatsCategories.FeaturedStat.OFFLOADS.name, filter), PlayerStatsRoot::class.java)
            }

            else -> throw IllegalArgumentException("unexpected loader id = $id")
        }
    }

    /**
     * No references to loader data are kept, so there is nothing to clear here.
     */
    override fun onLoaderReset(loader: Loader<Any>) {}

    // Each featured stat has its own loader, identified by the stat's ordinal offset by 100
    private fun destroyLoaders() {
        // Uses the same ordinal+100 ids as onStart. This runs from onDestroyView because the
        // callbacks look up panels inside containerFeatured, which belongs to the destroyed view.
        StatsCategories.FeaturedStat.values().forEach { loaderManager.destroyLoader(it.ordinal + 100) }
    }

    /**
     * Bound by view id in the layout inflated by onCreateView, so it can only be used while that
     * view exists, from onViewCreated until onDestroyView.
     */
    private val containerFeatured: LinearLayout by bindView(R.id.container_featured_stats)

    private val containerExtraButtons: LinearLayout by bindView(R.id.container_extra_stats_buttons)
}
