/*
 * Shows a team statistics screen made of featured stat panels, each filled by its own loader, plus
 * buttons for further stats. On start the featured views are added and, for each stat the callback
 * gets, a loader is started whose id is the stat's ordinal plus 200. onCreateLoader maps that id
 * back to a stat, shows the panel's loading state and builds a JSON loader for that stat's URL
 * under the current filter. onLoadFinished maps the parsed result and either binds it to the panel
 * or shows an "unavailable" message. The filter must be read from the arguments in onViewCreated
 * before onStart and the loader callbacks use it, and loaders are destroyed with the view.
 */
package com.drametor.sevens.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.pl.data.mappers.TeamStatsRootEntityMapper
import com.pl.data.models.cms.stats.TeamStatsRoot
import com.pl.domain.common.Optional
import com.drametor.sevens.core.UrlProvider
import com.drametor.sevens.loader.GenericJsonLoader
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.stats.TopTeamStatView
import javax.inject.Inject
import org.worldrugby.sevens.R

/**
 * One callback object serves all featured loaders, so each callback method has to tell them apart
 * by loader id alone.
 */
class TopTeamStatsFragment : BaseTopStatsFragment(), LoaderManager.LoaderCallbacks<Any> {

    /**
     * Must be set before onLoadFinished runs, since every branch there maps the parsed
     * TeamStatsRoot through it.
     */
    @Inject
    lateinit var teamStatsRootEntityMapper: TeamStatsRootEntityMapper

    /**
     * Featured panels are found in this container by tag, and the tag is the FeaturedStat value
     * itself, not its name.
     */
    private val containerFeatured: LinearLayout by bindView(R.id.container_featured_stats)
    private val containerExtraButtons: LinearLayout by bindView(R.id.container_extra_stats_buttons)

    /**
     * Set only in onViewCreated; any read before that throws. The same filter goes into the stats
     * URL, each panel bind and the extra buttons.
     */
    private lateinit var filter: StatsCategories.Filter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed for layout params only; the fragment manager attaches the
        // returned view.
        return inflater.inflate(R.layout.fragment_team_stats, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying the loaders with the view means the next onStart creates fresh ones instead
        // of reusing an existing loader for that id.
        destroyFeaturedLoaders()
    }

    override fun onStart() {
        super.onStart()

        // Loader ids are the featured stat's ordinal offset by 200
        addTeamStatViews(
            containerFeatured,
            body = { stat: StatsCategories.FeaturedStat ->
                loaderManager.initLoader(stat.ordinal + 200, null, this).forceLoad()
            }
        )

        // Uses the filter read in onViewCreated, so that step must have run first.
        addExtraStatButtons(
            containerExtraButtons,
            StatsCategories.Type.TEAM,
            filter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is to a non-null type, so a fragment built without newInstance, or with no
        // filter argument, throws here.
        filter = arguments?.getSerializable(KEY_FILTER) as StatsCategories.Filter
    }

    /**
     * Walks every FeaturedStat value rather than only those started; destroying an id with no
     * loader does nothing.
     */
    private fun destroyFeaturedLoaders() {
        StatsCategories.FeaturedStat.values().forEach {
            loaderManager.destroyLoader(it.ordinal + 200)
        }
    }

    override fun onCreateLoader(
        loaderId: Int,
        args: Bundle?
    ): Loader<Any> {
        // The five branches differ only in the stat; ids outside the ordinal-plus-200 range throw
        // below.
        return when (loaderId) {
            StatsCategories.FeaturedStat.POINTS.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.POINTS

                (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showLoading()
                // The URL combines the stat's enum name with the filter, and the response is
                // parsed as TeamStatsRoot.
                GenericJsonLoader(
                    requireContext(),
                    UrlProvider.buildTeamStatsUrl(stat.name, filter),
                    TeamStatsRoot::class.java
                )
            }

            StatsCategories.FeaturedStat.TRIES.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.TRIES

                (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(
                    requireContext(),
                    UrlProvider.buildTeamStatsUrl(stat.name, filter),
                    TeamStatsRoot::class.java
                )
            }

            StatsCategories.FeaturedStat.CARRIES.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.CARRIES

                (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(
                    requireContext(),
                    UrlProvider.buildTeamStatsUrl(stat.name, filter),
                    TeamStatsRoot::class.java
                )
            }

            StatsCategories.FeaturedStat.TACKLES.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.TACKLES

                (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(
                    requireContext(),
                    UrlProvider.buildTeamStatsUrl(stat.name, filter),
                    TeamStatsRoot::class.java
                )
            }

            StatsCategories.FeaturedStat.OFFLOADS.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.OFFLOADS

                (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showLoading()
                GenericJsonLoader(
                    requireContext(),
                    UrlProvider.buildTeamStatsUrl(stat.name, filter),
                    TeamStatsRoot::class.java
                )
            }

            else -> throw IllegalArgumentException("unexpected loader id = $loaderId")
        }
    }

    override fun onLoadFinished(
        loader: Loader<Any>,
        data: Any?
    ) {
        // Unlike onCreateLoader, an id that matches no stat is ignored here rather than throwing.
        when (loader.id) {
            StatsCategories.FeaturedStat.POINTS.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.POINTS
                // as? yields null for a failed load or a result of another type, so the mapper
                // gets an empty Optional and the value can be null.
                val teamStats =
                    teamStatsRootEntityMapper.mapOptional(Optional(data as? TeamStatsRoot)).value

                // A result is bound only when it is non-null and its stats list is non-empty; an
                // empty list counts as no data.
                if (teamStats != null && !teamStats.stats.isNullOrEmpty()) {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.bind(teamStats, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showMessage(
                        getString(R.string.stats_unavailable, getString(R.string.points)),
                        false
                    )
                }
            }

            StatsCategories.FeaturedStat.TRIES.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.TRIES
                val teamStats =
                    teamStatsRootEntityMapper.mapOptional(Optional(data as? TeamStatsRoot)).value

                if (teamStats != null && !teamStats.stats.isNullOrEmpty()) {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.bind(teamStats, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showMessage(
                        getString(R.string.stats_unavailable, getString(R.string.tries)),
                        false
                    )
                }
            }

            StatsCategories.FeaturedStat.CARRIES.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.CARRIES
                val teamStats =
                    teamStatsRootEntityMapper.mapOptional(Optional(data as? TeamStatsRoot)).value

                if (teamStats != null && !teamStats.stats.isNullOrEmpty()) {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.bind(teamStats, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showMessage(
                        getString(R.string.stats_unavailable, getString(R.string.carries)),
                        false
                    )
                }
            }

            StatsCategories.FeaturedStat.TACKLES.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.TACKLES
                val teamStats =
                    teamStatsRootEntityMapper.mapOptional(Optional(data as? TeamStatsRoot)).value

                if (teamStats != null && !teamStats.stats.isNullOrEmpty()) {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.bind(teamStats, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showMessage(
                        getString(R.string.stats_unavailable, getString(R.string.tackles)),
                        false
                    )
                }
            }

            StatsCategories.FeaturedStat.OFFLOADS.ordinal + 200 -> {
                val stat = StatsCategories.FeaturedStat.OFFLOADS
                val teamStats =
                    teamStatsRootEntityMapper.mapOptional(Optional(data as? TeamStatsRoot)).value

                if (teamStats != null && !teamStats.stats.isNullOrEmpty()) {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.bind(teamStats, filter)
                } else {
                    (containerFeatured.findViewWithTag<TopTeamStatView>(stat))?.progressLoaderPanel?.showMessage(
                        getString(R.string.stats_unavailable, getString(R.string.offloads)),
                        false
                    )
                }
            }
        }
    }

    /**
     * Nothing is released; panels keep whatever was last bound or shown.
     */
    override fun onLoaderReset(loader: Loader<Any>) {}

    companion object {
        /**
         * Key shared by newInstance, which writes the filter, and onViewCreated, which reads it.
         */
        private const val KEY_FILTER = "KEY_FILTER"

        /**
         * The filter is stored as a Serializable argument, so it is kept with the fragment's
         * arguments rather than in a field set by the caller.
         */
        fun newInstance(filter: StatsCategories.Filter): TopTeamStatsFragment {
            val fragment = TopTeamStatsFragment()
            val args = Bundle()
            args.putSerializable(KEY_FILTER, filter)
            fragment.arguments = args
            return fragment
        }
    }
}
