/*
 * Shows a match's lineups, substitutes, tries and conversions, refreshed by polling two API calls
 * while the fragment is resumed. startPolling zips the summary and timeline responses and passes
 * them, on the main thread, to showMatchInfo. showMatchInfo pairs home and away players by
 * shirt-number order and fills four containers through addLineupRows and addEventRows. For each
 * inflated row, helpers write names, substitution minutes, card colours and event minutes into
 * that row's binding. The binding set in onCreateView and pollingDisposable are shared state;
 * polling is disposed in onPause and restarted on resume or on swipe-to-refresh.
 */
package com.drametor.sevens.matchcentre.matchdetail.matchinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.pl.data.models.cms.match.DisciplinaryItem
import com.pl.data.models.cms.match.MatchSummary
import com.pl.data.models.cms.match.PlayerRoot
import com.pl.data.models.cms.match.TimelineItem
import com.pl.data.network.ApiService
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.extensions.hide
import com.drametor.sevens.core.extensions.setVisible
import com.drametor.sevens.core.extensions.show
import com.drametor.sevens.databinding.FragmentMatchInfoBinding
import com.drametor.sevens.databinding.TemplateTeamLineupItemBinding
import com.drametor.sevens.databinding.TemplateTeamsTryAndConvensionsBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.worldrugby.sevens.R

import timber.log.Timber

/**
 * Expects a match id in its arguments; if arguments are null, startPolling does nothing, so
 * instances should come from newInstance.
 */
class MatchInfoFragment : CoreDaggerFragment() {

    /**
     * Must be injected before onResume, because startPolling reads it on the first resume.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Assigned in onCreateView and read by the polling callbacks on the main thread, so polling
     * must not start before the view exists.
     */
    private lateinit var binding: FragmentMatchInfoBinding

    /**
     * Keeps the live polling chain so that a later startPolling or onPause can dispose it before
     * anything new starts.
     */
    private var pollingDisposable: Disposable? = null

    companion object {
        fun newInstance(matchId: Int): MatchInfoFragment {
            return MatchInfoFragment().apply {
                arguments = Bundle().apply {
                    // startPolling reads this key back and widens the Int to Long for the API
                    // calls.
                    putInt("KEY_MATCH_ID", matchId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMatchInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only between onResume and onPause, so no requests are made while the
        // fragment is not in the foreground.
        startPolling()
    }

    override fun onPause() {
        // Stops the interval, any in-flight zip and any pending retry delay; the next onResume
        // builds a fresh chain.
        pollingDisposable?.dispose()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A manual refresh disposes the current chain and starts a new one, so the interval
        // restarts and a request goes out at once.
        binding.swipeRefreshLayout.setOnRefreshListener {
            startPolling()
        }
    }

    private fun startPolling() {
        arguments?.let { args ->
            val matchId = args.getInt("KEY_MATCH_ID").toLong()
            // The first request fires at once (zero initial delay), then every 30 seconds.
            // flatMapSingle lets ticks run concurrently, and a failed request restarts polling after
            // 30 seconds.
            pollingDisposable?.dispose()
            val subscribe = Observable.interval(
                0L,
                30L,
                TimeUnit.SECONDS
            ).flatMapSingle {
                // zip emits a Pair only when both summary and timeline succeed; that Pair is
                // destructured in subscribe. If either call fails, the error passes through
                // doOnError into retryWhen.
                Singles.zip(
                    apiService.summary(matchId),
                    apiService.timeline(matchId),
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.swipeRefreshLayout.isRefreshing = true }
                .doOnNext { binding.swipeRefreshLayout.isRefreshing = false }
                .doOnError {
                    // doOnSubscribe sits upstream of retryWhen, so each resubscription after a
                    // failure shows the spinner again, and this line clears it on every error.
                    binding.swipeRefreshLayout.isRefreshing = false
                    Timber.e(it)
                }.retryWhen { errors -> errors.delay(30L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()) }
                .subscribe({ (summary, timeline) ->
                    showMatchInfo(summary, timeline.timeline)
                }, {})

            // Stored so the next startPolling or onPause can dispose this exact chain.
            pollingDisposable = subscribe
            addDisposable(subscribe)
        }
    }

    /**
     * Teams index 0 is treated as home and index 1 as away. Lineups are sorted numerically, so "9"
     * comes before "10"; every number must be an integer string or toInt throws.
     */
    private fun showMatchInfo(summary: MatchSummary?, timeline: ArrayList<TimelineItem>?) {
        val homeTeam = summary?.teams?.getOrNull(0)
        val awayTeam = summary?.teams?.getOrNull(1)

        val firstPlayersLineup = homeTeam?.teamList?.list
            ?.sortedBy { playerRoot -> playerRoot.number.toInt() }
        val secondPlayersLineup = awayTeam?.teamList?.list
            ?.sortedBy { playerRoot -> playerRoot.number.toInt() }
        // If either side has no players, all four placeholder texts are shown and no container is
        // rebuilt, so rows from an earlier poll stay in place.
        if (firstPlayersLineup.isNullOrEmpty() || secondPlayersLineup.isNullOrEmpty()) {
            hideNoTries()
            hideNoConversions()
            hideNoLineups()
            hideNoSubs()
            return
        }

        binding.tvNoLineups.hide()
        // Starters are players whose isSubstitute is false. The !! on both teams holds because
        // non-empty lineups imply both teams exist. Only timeline items with isSubEvent are passed
        // in, for the substitution minutes.
        addLineupRows(
            layout = binding.containerLineups,
            listOfPlayers1 = firstPlayersLineup
                .filterNot { playerRoot -> playerRoot.isSubstitute },
            listOfPlayers2 = secondPlayersLineup
                .filterNot { playerRoot -> playerRoot.isSubstitute },
            cardMap1 = homeTeam!!.disciplinary,
            cardMap2 = awayTeam!!.disciplinary,
            allTimelineEventsOfTeams = timeline
                ?.filter { it.isSubEvent },
        )

        binding.tvNoSubs.hide()
        // Same pairing as the starters, but limited to substitutes, so the nth home substitute
        // shares a row with the nth away substitute.
        addLineupRows(
            layout = binding.containerSubs,
            listOfPlayers1 = firstPlayersLineup
                .filter { playerRoot -> playerRoot.isSubstitute },
            listOfPlayers2 = secondPlayersLineup
                .filter { playerRoot -> playerRoot.isSubstitute },
            cardMap1 = homeTeam.disciplinary,
            cardMap2 = awayTeam.disciplinary,
            allTimelineEventsOfTeams = timeline
                ?.filter { it.isSubEvent },
        )

        val trimmedTryEvents = timeline
            ?.filter { item -> item.isTry }

        if (trimmedTryEvents.isNullOrEmpty()) {
            hideNoTries()
        } else {
            binding.tvNoTries.hide()
            // Uses the full sorted lineups, starters and substitutes together, so a try by any
            // squad member finds a row.
            addEventRows(
                layout = binding.containerTries,
                firstPlayersLineup,
                secondPlayersLineup,
                trimmedTryEvents,
            )
        }

        val trimmedConversionEvents = timeline
            ?.filter { item -> item.group == "Con" }

        if (trimmedConversionEvents.isNullOrEmpty()) {
            hideNoConversions()
        } else {
            binding.tvNoConversions.hide()
            addEventRows(
                layout = binding.containerConversions,
                firstPlayersLineup,
                secondPlayersLineup,
                trimmedConversionEvents,
            )
        }
    }

    /**
     * Makes the no-conversions text visible; it is called when there are no conversion events or
     * no lineups.
     */
    private fun hideNoConversions() {
        binding.tvNoConversions.show()
    }

    private fun hideNoLineups() {
        binding.tvNoLineups.show()
    }

    private fun hideNoSubs() {
        binding.tvNoSubs.show()
    }

    private fun hideNoTries() {
        binding.tvNoTries.show()

    }

    /**
     * Rebuilds one container with a row per home/away pair. zip stops at the shorter list, so 7
     * home starters against 6 away starters give 6 rows, and the seventh home player is not shown.
     */
    private fun addLineupRows(
        layout: LinearLayout,
        listOfPlayers1: List<PlayerRoot>,
        listOfPlayers2: List<PlayerRoot>,
        cardMap1: HashMap<String, MutableList<DisciplinaryItem>?>,
        cardMap2: HashMap<String, MutableList<DisciplinaryItem>?>,
        allTimelineEventsOfTeams: List<TimelineItem>?,
    ) {
        // Clearing first keeps each 30-second poll from appending duplicate rows.
        layout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val pairsOfPlayers = listOfPlayers1.zip(listOfPlayers2)

        for (pairOfPlayer in pairsOfPlayers) {
            val bindingLineupRow = TemplateTeamLineupItemBinding.inflate(inflater)
            bindPlayerNames(pairOfPlayer, bindingLineupRow)
            // Fills each fresh row in a fixed order: names, then substitution minutes, then cards.
            updateSubTimes(allTimelineEventsOfTeams, pairOfPlayer, bindingLineupRow)
            updateCards(cardMap1, cardMap2, pairOfPlayer, bindingLineupRow)
            layout.addView(bindingLineupRow.root)
        }
    }

    private fun addEventRows(
        layout: LinearLayout,
        listOfPlayers1: List<PlayerRoot>,
        listOfPlayers2: List<PlayerRoot>,
        allTimelineEventsOfTeams: List<TimelineItem>?,
    ) {
        // A null event list leaves the container as it was; without this return, the container
        // would be cleared with nothing added.
        if (allTimelineEventsOfTeams == null) return
        layout.removeAllViews()

        // groupBy keeps the timeline order inside each player's list, so minutes appear in the
        // order the API returned them.
        val groupedAndIndexed = allTimelineEventsOfTeams.groupBy {
            it.playerId
        }

        val inflater = LayoutInflater.from(context)

        for (pairOfPlayers in listOfPlayers1.zip(listOfPlayers2)) {

            val player1 = pairOfPlayers.first
            val player2 = pairOfPlayers.second

            val player1EventList = groupedAndIndexed[player1.player.id]
            val player2EventList = groupedAndIndexed[player2.player.id]

            // Pairs where neither player has an event of this kind get no row.
            if (player1EventList == null && player2EventList == null) continue

            val bindingTriesRow = TemplateTeamsTryAndConvensionsBinding.inflate(inflater)

            player1EventList?.let {
                // The R.id constant selects the target TextView in setPlayerEvents by comparing it
                // with the binding's view ids.
                setPlayerEvents(bindingTriesRow, it, player1, R.id.team_1)
            }

            player2EventList?.let {
                setPlayerEvents(bindingTriesRow, it, player2, R.id.team_2)
            }
            layout.addView(bindingTriesRow.root)

        }
    }

    private fun setPlayerEvents(
        bindingTriesRow: TemplateTeamsTryAndConvensionsBinding,
        playerEventsList: List<TimelineItem>,
        playerInfo: PlayerRoot,
        viewID: Int,
    ) {
        // Builds the label text. Example: labels "12'" and "18'" give " (12',18')"; because there
        // is more than one event, the result is "Name\n (12',18')". A single event stays on one
        // line as "Name (12')".
        var finalMinutesText = playerInfo.player.name.display
        var eventTimeLabel = " ("
        playerEventsList.forEachIndexed { timelineIndex, timeline ->
            val minute = formatMinute(timeline)
            val eventLabel = if (timelineIndex < (playerEventsList.size - 1)) {
                ","
            } else {
                ")"
            }
            eventTimeLabel += minute + eventLabel
        }
        if (playerEventsList.size > 1) {
            finalMinutesText += "\n$eventTimeLabel"
        } else {
            finalMinutesText += eventTimeLabel
        }
        // If viewID matches neither TextView, no text is set.
        when (viewID) {
            bindingTriesRow.team1.id -> {
                bindingTriesRow.team1.text = finalMinutesText
            }

            bindingTriesRow.team2.id -> {
                bindingTriesRow.team2.text = finalMinutesText
            }
        }
    }

    /**
     * Keeps the text before the first apostrophe and appends one apostrophe, so "40+2'" stays
     * "40+2'". A missing time or label gives "0'".
     */
    private fun formatMinute(timelineItem: TimelineItem): String {
        val minutesAndSeconds = timelineItem
            .time?.label?.split("'")?.getOrNull(0)
        return "${minutesAndSeconds ?: "0"}'"
    }

    private fun bindPlayerNames(
        pairOfPlayer: Pair<PlayerRoot, PlayerRoot>,
        bindingLineupRow: TemplateTeamLineupItemBinding,
    ) {
        bindingLineupRow.tvPlayer1.text = pairOfPlayer.first.player.name.display
        bindingLineupRow.tvPlayerNumber1.text = pairOfPlayer.first.number
        bindingLineupRow.tvPlayer2.text = pairOfPlayer.second.player.name.display
        bindingLineupRow.tvPlayerNumber2.text = pairOfPlayer.second.number
    }

    private fun updateCards(
        cardMap1: HashMap<String, MutableList<DisciplinaryItem>?>,
        cardMap2: HashMap<String, MutableList<DisciplinaryItem>?>,
        pairOfPlayer: Pair<PlayerRoot, PlayerRoot>,
        bindingLineupRow: TemplateTeamLineupItemBinding,
    ) {
        // Takes the first yellow and red items for each player, matched by player id, from that
        // team's disciplinary map under the keys "YC" and "RC".
        val yellowCard1 = cardMap1["YC"]?.find {
            it.playerId == pairOfPlayer.first.player.id
        }
        val redCard1 = cardMap1["RC"]?.find {
            it.playerId == pairOfPlayer.first.player.id
        }

        val yellowCard2 = cardMap2["YC"]?.find {
            it.playerId == pairOfPlayer.second.player.id
        }
        val redCard2 = cardMap2["RC"]?.find {
            it.playerId == pairOfPlayer.second.player.id
        }

        if (yellowCard1 != null || redCard1 != null) {
            // Red is checked before yellow, so a player with both cards gets the red colour.
            val color = when {
                redCard1 != null -> ContextCompat.getColor(bindingLineupRow.root.context, R.color.red)
                yellowCard1 != null -> ContextCompat.getColor(
                    bindingLineupRow.root.context,
                    com.brightcove.player.R.color.yellow
                )
                else -> 0
            }

            bindingLineupRow.tvPlayer1Card.setBackgroundColor(color)

            // The other player's card view visibility is passed whether that player has no card.
            // The second block below does the same from the other side.
            bindingLineupRow.tvPlayer2Card.setVisible(
                yellowCard2 == null && redCard2 == null
            )

            bindingLineupRow.tvPlayer1Card.show()
        }

        if (yellowCard2 != null || redCard2 != null) {
            val color = when {
                redCard2 != null -> ContextCompat.getColor(requireContext(), R.color.red)
                yellowCard2 != null -> ContextCompat.getColor(
                    requireContext(),
                    com.brightcove.player.R.color.yellow
                )
                else -> 0
            }

            bindingLineupRow.tvPlayer2Card.setBackgroundColor(color)

            bindingLineupRow.tvPlayer1Card.setVisible(
                yellowCard1 == null && redCard1 == null
            )

            bindingLineupRow.tvPlayer2Card.show()
        }
    }

    /**
     * Uses find, so only the first substitution event for each player id gives the minute shown,
     * even if a player has several.
     */
    private fun updateSubTimes(
        allTimelineEventsOfTeams: List<TimelineItem>?,
        pairOfPlayer: Pair<PlayerRoot, PlayerRoot>,
        bindingLineupRow: TemplateTeamLineupItemBinding,
    ) {
        val subEvent1 = allTimelineEventsOfTeams
            ?.find { it.playerId == pairOfPlayer.first.player.id }

        val subEvent2 = allTimelineEventsOfTeams
            ?.find { it.playerId == pairOfPlayer.second.player.id }

        if (subEvent1 != null) {
            bindingLineupRow.tvPlayer1SubTime.text = formatMinute(subEvent1)

            // Like updateCards, each side sets the opposite TextView's visibility from whether
            // that player has no substitution event.
            bindingLineupRow.tvPlayer2SubTime.setVisible(
                subEvent2 == null
            )

            bindingLineupRow.tvPlayer1SubTime.show()
        }

        if (subEvent2 != null) {
            bindingLineupRow.tvPlayer2SubTime.text = formatMinute(subEvent2)

            bindingLineupRow.tvPlayer1SubTime.setVisible(
                subEvent1 == null
            )

            bindingLineupRow.tvPlayer2SubTime.show()
        }
    }
}
