/*
 * Builds the home screen as a list of widgets: a header chosen by whether a current event exists,
 * a horizontal video strip, and predictor, standings, sponsor and stats widgets added to an
 * adapter on demand. loadContent restarts loaders and then asks the presenter to load. The
 * presenter answers through the HomeContract.View methods, each of which adds its widget once and
 * later refreshes it by the holder id it kept. A refresh and a gender update share one path that
 * resets paging, widgets and loaders before loading again. The presenter is disposed whenever the
 * view is destroyed.
 */
package com.drametor.sevens.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.PlayerStatsRootEntity
import com.pl.domain.entities.SponsorEntity
import com.pl.domain.entities.TeamStandingEntity
import com.pl.domain.entities.TeamStatsRootEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.GenderUpdateListener
import com.drametor.sevens.core.NotificationSettingsListener
import com.drametor.sevens.core.extensions.currentEvent
import com.drametor.sevens.core.extensions.notifyGenderUpdateListeners
import com.drametor.sevens.core.extensions.scrollToTop
import com.drametor.sevens.matchcentre.MatchCentreActivity
import com.drametor.sevens.settings.SettingsActivity
import com.drametor.sevens.sponsors.SponsorsWidget
import com.drametor.sevens.standings.StandingsActivity
import com.drametor.sevens.standings.corewidget.HomeStandingsWidget
import com.drametor.sevens.stats.TopStatsActivity
import com.drametor.sevens.stats.corewidget.HomeStatsWidget
import com.drametor.sevens.utils.Utils
import com.drametor.sevens.utils.UtilsKt
import com.drametor.sevens.video.list.VideoListActivity
import com.drametor.sevens.view.DebouncingCheckedChangeListener
import com.drametor.sevens.widget.HomeHeaderNoEventWidget
import com.drametor.sevens.widget.HomeHeaderWidget
import com.drametor.sevens.widget.HorizontalVideosWidget
import com.drametor.sevens.widget.PredictorWidget
import javax.inject.Inject
import org.worldrugby.sevens.R

class HomeFragment : BaseLandingFragment(), HomeContract.View, GenderUpdateListener {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    //region Properties
    @Inject
    lateinit var statsWidget: HomeStatsWidget

    @Inject
    lateinit var standingsWidget: HomeStandingsWidget

    @Inject
    lateinit var predictorWidget: PredictorWidget

    @Inject
    lateinit var sponsorWidget: SponsorsWidget


    /**
     * -1 means the widget is not in the adapter. Any other value is the id that addWidget
     * returned, which is later used by refreshWidget or removeWidget.
     */
    private var statsHolderId: Int = -1
    private var standingsHolderId: Int = -1
    private var predictorHolderId: Int = -1
    private var sponsorHolderId: Int = -1

    //endregion

    //region Overrides
    override fun getContentUrl(): String {
        // Returns the same fixed label on every call, whatever content is loaded.
        return "App Hero"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching it here as well would fail with the view already having a
        // parent.
        return inflater.inflate(R.layout.fragment_home_new, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here ties the presenter's lifetime to the view rather than the fragment, since
        // a fragment can outlive its view and create a new one later.
        presenter.dispose()
    }



    override fun refreshHeader() {
        // One listener instance is shared by both header widgets, so either header's radio buttons
        // drive the same gender switch.
        val checkedChangeListener = object : DebouncingCheckedChangeListener() {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                super.onCheckedChanged(buttonView, isChecked)
                // Switching a radio button reports both the button being unchecked and the one
                // being checked. Acting only when isChecked is true gives one setMens call and one
                // notification per switch.
                if (isChecked) {
                    when (buttonView.id) {
                        R.id.radio_button_mens -> CoreApplication.instance.setMens(true)
                        R.id.radio_button_womens -> CoreApplication.instance.setMens(false)
                    }
                    // This runs for any checked button, including one whose id matches neither
                    // case, in which case setMens is skipped.
                    notifyGenderUpdateListeners()
                }
            }
        }

        val notificationSettingsListener = object : NotificationSettingsListener {
            override fun onNotificationSettingsChanged() {
                // requireContext throws if the fragment is no longer attached when the callback
                // fires.
                startActivity(SettingsActivity.createIntent(requireContext()))
            }
        }

        widgetHeader.run {
            this.checkedChangeListener = checkedChangeListener
            this.notificationSettingsListener = notificationSettingsListener
            // Tapping an event in the header opens the match centre for that event's id.
            eventClickListener = object : HomeHeaderWidget.EventClickListener {
                override fun onEventClicked(event: EventEntity) {
                    startActivity(
                        MatchCentreActivity.createIntent(requireContext(), event.id)
                    )
                }
            }
        }
        // The no-event header receives the same two listener objects under different property
        // names, but it is given no event click listener.
        widgetNoEventHeader.run {
            checkedListener = checkedChangeListener
            settingsListener = notificationSettingsListener
        }
        widgetHorizontalVideos.run {
            title = getString(R.string.latest_videos)
            backgroundColor = ContextCompat.getColor(
                requireContext(),
                R.color.fixture_result_match_completed_bg
            )
            adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
            viewAllText = getString(R.string.view_all_videos)
            // This is a bound reference to openVideoList, which starts the list from the clicked
            // view's context rather than from requireContext.
            clickListener = View.OnClickListener(::openVideoList)
        }
    }

    private fun openVideoList(view: View) {
        view.context.startActivity(VideoListActivity.createIntent(view.context))
    }

    override fun loadContent() {
        eventGroupId = Utils.getEventGroupId()
        pageCount = 1726
        // restartLoader discards any existing loader with the same id, and forceLoad starts it at
        // once instead of reusing cached results. This fragment is passed as the callbacks for
        // both loader 1 and loader 12.
        loaderManager.restartLoader(1, null, this).forceLoad()
        loaderManager.restartLoader(12, null, this).forceLoad()
        // The presenter is asked to load only after both loaders have been restarted.
        presenter.load()
    }

    override fun onRefreshRequested() {
        // Order matters here: paging, widgets and running loaders are reset first, so that
        // loadContent starts again from page 0.
        currentPage = 0
        resetWidgets()
        cancelLoaders()
        loadContent()
        // loadContent already calls presenter.load, so a refresh asks the presenter twice.
        presenter.load()
    }

    override fun showEvents(events: Collection<EventEntity>) {
        //TODO : Check if this is correct
        val event = events.currentEvent()
            // currentEvent picks one event from the collection. When it yields null, the screen
            // falls back to the no-event header.
            event?.let {
                updateHeaderWidget(it, widgetHeader.matches, widgetHeader.videos, true, false)
                // A null match list counts as empty here. A Completed status restarts loader 3002
                // and any other status restarts loader 3; both decisions use the match list the
                // header already holds.
                if (UtilsKt.resolveEventStatus(it, widgetHeader.matches ?: emptyList()) == EventStatusEntity.Completed) {
                    loaderManager.restartLoader(3002, null, this).forceLoad()
                } else {
                    loaderManager.restartLoader(3, null, this).forceLoad()
                }
            } ?: run {
            updateNoEventHeader()
        }
    }

    override fun showTopStats() {
        startActivity(Intent(requireContext(), TopStatsActivity::class.java))
    }

    override fun showSponsors() {
        // The sponsor list is fixed in code and set again on every call, so each call replaces the
        // widget's data with the same four entries.
        sponsorWidget.order = 5
        sponsorWidget.setData(
            listOf(
                SponsorEntity(
                    R.string.principal_partner,
                    R.drawable.sponsor_hsbc,
                    "https://partners.example/sevens/hsbc"
                ),
                SponsorEntity(
                    R.string.global_partner,
                    R.drawable.ic_logo_dhl,
                    "https://partners.example/sevens/dhl"
                ),
                SponsorEntity(
                    R.string.global_partner,
                    R.drawable.ic_logo_capgemini_blue,
                    "https://partners.example/sevens/capgemini"
                ),
                SponsorEntity(
                    R.string.technical_partner,
                    R.drawable.sponsor_gilbert,
                    "https://partners.example/sevens/gilbert"
                )
            )
        )

        // The first call adds the widget and stores its holder id. Later calls only refresh that
        // holder, so the widget is never added twice.
        if (sponsorHolderId == -1)
            sponsorHolderId = adapter.addWidget(sponsorWidget)
        else
            adapter.refreshWidget(sponsorHolderId)
    }

    override fun showPredictor() {
        // order is assigned only on the first add. The predictor takes no data from this class, so
        // a later call just refreshes its holder.
        if (predictorHolderId == -1) {
            predictorWidget.order = 3
            predictorHolderId = adapter.addWidget(predictorWidget)
        } else
            adapter.refreshWidget(predictorHolderId)
    }

    override fun showTeamStandings(standings: Collection<TeamStandingEntity>) {
        // The order values used in this class are predictor 3, standings 4, sponsors 5 and stats
        // 6. The click listener is bound to the presenter, so presenter must already be injected
        // when this runs.
        standingsWidget.order = 4
        standingsWidget.setData(standings)
        standingsWidget.clickListener = presenter::onFullStandingsClicked
        if (standingsHolderId == -1)
            standingsHolderId = adapter.addWidget(standingsWidget)
        else
            adapter.refreshWidget(standingsHolderId)
    }

    override fun setRefreshing2(refreshing: Boolean) {
        // Drives the swipe-to-refresh spinner directly.
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun scrollToTop() {
        // Delegates to the RecyclerView extension, which jumps near the top before smooth
        // scrolling.
        recyclerView.scrollToTop()
    }

    override fun openStandings() {
        startActivity(Intent(requireContext(), StandingsActivity::class.java))
    }

    override fun showStats(stats: Pair<PlayerStatsRootEntity, TeamStatsRootEntity>) {
        // When both lists are empty, the stats widget is removed and its id reset to -1, so the
        // next non-empty result adds it again instead of refreshing a removed holder.
        if (stats.first.stats.isEmpty() && stats.second.stats.isEmpty()) {
            adapter.removeWidget(statsHolderId)
            statsHolderId = -1
        } else {
            statsWidget.order = 6
            statsWidget.setData(stats)
            statsWidget.clickListener = presenter::onAllStatsClicked

            if (statsHolderId == -1)
                statsHolderId = adapter.addWidget(statsWidget)
            else
                adapter.refreshWidget(statsHolderId)
        }
    }

    override fun onGenderUpdated() {
        // A gender change goes through the same reset-and-reload path as a manual refresh.
        onRefreshRequested()
    }
    //endregion

    @Inject
    lateinit var presenter: HomeContract.Presenter

}
