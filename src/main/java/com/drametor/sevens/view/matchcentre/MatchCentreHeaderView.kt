/*
 * Fills a match-centre header from an event and its matches: the name, a date or status line, a
 * men's or women's badge, a stadium background image, and one of three panels (countdown, live
 * scoreboard or winners). bind is the entry point. It sets the text fields first, then
 * applyEventStatus resolves the event status, picks a panel and sets which buttons are visible,
 * and then setupClickListeners wires each button to the bound event. init inflates the layout that
 * every bound view comes from, so it must run before any of those views are read.
 */
package com.drametor.sevens.view.matchcentre

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.MatchEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.extensions.findLiveMatch
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.matchcentre.EventAssetMatcher
import com.drametor.sevens.matchcentre.matchlist.MatchesListActivity
import com.drametor.sevens.utils.DateUtils
import com.drametor.sevens.utils.UtilsKt
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.utils.bindViews
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.event.EventCountdownView
import com.drametor.sevens.view.event.EventWinnersView
import com.drametor.sevens.view.scoreboard.MatchCentreScoreboardView
import org.joda.time.DateTime
import org.worldrugby.sevens.R

class MatchCentreHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // region Views

    private val containerInfo: FrameLayout by bindView(R.id.container_info)
    /**
     * At most one of these three panels is meant to be visible at a time; each show*State method
     * hides the other two.
     */
    private val upcomingView: EventCountdownView by bindView(R.id.upcoming_event_view)
    private val liveView: MatchCentreScoreboardView by bindView(R.id.live_event_view)
    private val endedView: EventWinnersView by bindView(R.id.ended_event_view)
    private val imgBackground: ImageView by bindView(R.id.img_background)

    private val tvGenderType: TextView by bindView(R.id.tv_gender_type)
    private val tvDate: TextView by bindView(R.id.tv_date)
    private val tvEventName: TextView by bindView(R.id.tv_event_name)

    /**
     * Set in init from ProgressLoaderPanel.bind, whose result is handled as nullable, so callers
     * must use safe calls.
     */
    var progressLoaderPanel: ProgressLoaderPanel? = null

    /**
     * onButtonClick and applyEventStatus look buttons up by these ids. btn_all_matches and
     * btn_pools_and_draw are never hidden in this class.
     */
    private val buttons: List<FrameLayout> by bindViews(
        R.id.btn_all_matches,
        R.id.btn_pools_and_draw,
        R.id.btn_video,
        R.id.btn_where_to_watch,
        R.id.btn_ticket_info,
        R.id.btn_predictor
    )

    // endregion

    // region Init

    init {
        // Must come first, because the calls just below already read containerInfo through its
        // binding.
        View.inflate(context, R.layout.view_match_centre_header, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))

        progressLoaderPanel = ProgressLoaderPanel.bind(this).also {
            it?.setHiddenViews(containerInfo)
            it?.infoText?.setTextColor(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
        }
    }

    // endregion

    private fun describeEventStatus(event: EventEntity): String {
        // A postponed, cancelled or TBC status replaces the dates with a word. Every other status
        // shows a day range built from the editorial start and end millis.
        return when (event.status) {
            is EventStatusEntity.Postponed ->
                context.getString(R.string.tournament_postponed)
            is EventStatusEntity.Cancelled ->
                context.getString(R.string.cancelled)
            is EventStatusEntity.Tbc ->
                context.getString(R.string.dates_tbc)
            else ->
                DateUtils.formatDayRange(event.editorialStart.millis, event.editorialEnd.millis)
        }
    }

    /**
     * host is always this view, as passed from setupClickListeners. An id with no branch here,
     * such as btn_video, does nothing on click.
     */
    private fun onButtonClick(host: MatchCentreHeaderView, event: EventEntity, v: View) {
        when (v.id) {
            R.id.btn_pools_and_draw -> {
                host.context.openCustomTab(
                    url = String.format(poolsDrawLink, event.id)
                )
            }
            R.id.btn_all_matches -> MatchesListActivity.start(host.context, event.id)
            R.id.btn_where_to_watch -> host.context.openCustomTab(
                url = whereToWatchLink,
                colorRes = R.color.colorPrimary
            )
            R.id.btn_ticket_info -> {
                host.context.openCustomTab(String.format(ticketInfoLink, event.id))
            }
            R.id.btn_predictor -> {
                host.context.openCustomTab(
                    when (CoreApplication.instance.isMens()) {
                        true -> "https://www.sevens-hub.example/sevens-series/predictor/mens"
                        false -> "https://www.sevens-hub.example/sevens-series/predictor/womens"
                    }
                )
            }
        }
    }
    /**
     * The Completed branch of applyEventStatus runs after this and hides where-to-watch again, so
     * that button ends up hidden for completed events.
     */
    private fun showEndedState(event: EventEntity) {
        upcomingView.visibility = View.GONE
        liveView.visibility = View.GONE
        endedView.visibility = View.VISIBLE
        endedView.setWinners(event)

        buttons.firstOrNull { it.id == R.id.btn_ticket_info }?.apply { visibility = View.GONE }
        buttons.firstOrNull { it.id == R.id.btn_where_to_watch }?.apply { visibility = View.VISIBLE }
    }

    private fun showLiveState(liveMatch: MatchEntity) {
        upcomingView.visibility = View.GONE
        endedView.visibility = View.GONE
        liveView.visibility = View.VISIBLE

        liveView.bindMatch(liveMatch)
    }

    private fun showUpcomingState(eventStart: DateTime) {
        liveView.visibility = View.GONE
        endedView.visibility = View.GONE
        upcomingView.visibility = View.VISIBLE

        upcomingView.setTargetDate(eventStart)
    }

    private fun applyEventStatus(event: EventEntity, matches: Collection<MatchEntity>?) {
        // A null matches list is resolved as an empty list.
        var status = UtilsKt.resolveEventStatus(event, matches ?: emptyList())

        when (status) {
            EventStatusEntity.Upcoming -> {
                // The countdown targets the start date of the first match in collection order. It
                // falls back to event.start when matches is null or empty.
                showUpcomingState(matches?.firstOrNull()?.startDate ?: event.start)
                buttons.firstOrNull { it.id == R.id.btn_ticket_info }?.apply { visibility = View.VISIBLE }
                buttons.firstOrNull { it.id == R.id.btn_where_to_watch }?.apply { visibility = View.GONE }
                buttons.firstOrNull { it.id == R.id.btn_video }?.apply { visibility = View.GONE }

            }
            EventStatusEntity.Live -> {
                // If matches is null or has no live match, the panels keep whatever state they had
                // before, but the buttons below are still updated.
                matches?.let { liveMatches ->
                    liveMatches.findLiveMatch()?.let(::showLiveState)
                }
                buttons.firstOrNull { it.id == R.id.btn_ticket_info }?.apply { visibility = View.GONE }
                buttons.firstOrNull { it.id == R.id.btn_where_to_watch }?.apply { visibility = View.VISIBLE }
                buttons.firstOrNull { it.id == R.id.btn_video }?.apply { visibility = View.GONE }
            }
            // Statuses other than these three leave the panels and buttons untouched.
            EventStatusEntity.Completed -> {
                showEndedState(event)
                buttons.firstOrNull { it.id == R.id.btn_ticket_info }?.apply { visibility = View.GONE }
                buttons.firstOrNull { it.id == R.id.btn_where_to_watch }?.apply { visibility = View.GONE }
                buttons.firstOrNull { it.id == R.id.btn_video }?.apply { visibility = View.VISIBLE }
            }
            else -> {
            }
        }
    }

    /**
     * Listeners are set again on every bind, so clicks always use the most recently bound event.
     */
    private fun setupClickListeners(event: EventEntity) {
        buttons.forEach { btn ->
            btn.setOnClickListener { onButtonClick(this,event,it) }
        }
    }

    /**
     * Can be called again with new data. The text fields, image and listeners are overwritten each
     * time, but the panel may not change (see the Live branch).
     */
    fun bind(event: EventEntity, matches: Collection<MatchEntity>? ) {
        // A null abbreviation shows as empty text.
        tvEventName.text = event.abbreviation ?: ""
        tvDate.text = describeEventStatus(event)

        // A case-insensitive "mrs" anywhere in sport selects men's. Anything else, including an
        // empty sport, selects women's.
        tvGenderType.text = context.getString(
            if (event.sport.contains("mrs", true)) R.string.mens
            else R.string.womens
        )

        // Uses the same "mrs" test as the label above, so the badge colour and the text always
        // agree.
        tvGenderType.background =  if (event.sport.contains("mrs", true))
            ContextCompat.getDrawable(context, R.drawable.button_rounded_corners_accent)
        else
            ContextCompat.getDrawable(context, R.drawable.button_rounded_corners_womens_blue)

        val imgUrl = EventAssetMatcher.buildStadiumImageUrl(event.abbreviation)

        imgBackground.loadUrl(url = imgUrl)

        applyEventStatus(event, matches)

        setupClickListeners(event)
    }

    companion object {
        /**
         * \$ escapes Kotlin string templating, so the string keeps the format specifier %1$d for
         * String.format.
         */
        private const val poolsDrawLink = "https://www.sevens-hub.example/sevens-series/app-embed/%1\$d/pools"
        private const val ticketInfoLink = "https://www.sevens-hub-org.example/sevens-series/app-embed/%1\$d/tickets?webView=true"
        private const val whereToWatchLink = "https://www.sevens-hub.example/sevens-series/where-to-watch"
    }
}
