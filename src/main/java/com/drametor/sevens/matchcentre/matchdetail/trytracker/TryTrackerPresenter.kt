/*
 * Polls a match every 30 seconds and turns its tries into display entities for the view. Each tick
 * zips the summary, the timeline and the Try-tagged videos, and buildTryEntities matches each try
 * event to a player, a team, a rounded-up minute and a video. The showLoading and hideLoading
 * overrides forward loading state to the view's spinner.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker

import com.pl.data.models.PagedResult
import com.pl.data.models.Team
import com.pl.data.models.cms.match.MatchSummary
import com.pl.data.models.cms.match.MatchTimeline
import com.pl.data.models.cms.match.PlayerRoot
import com.pl.data.models.cms.match.TimelineItem
import com.pl.data.models.cms.video.VideoItem
import com.pl.data.network.ApiService
import com.drametor.sevens.core.AbstractPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

class TryTrackerPresenter @Inject constructor(
    private val view: TryTrackerContract.View,
    private val apiService: ApiService
) : AbstractPresenter(), TryTrackerContract.Presenter {

    override fun hideLoading() {
        super.hideLoading()
        view.showLoading(false)
    }

    override fun showLoading() {
        super.showLoading()
        view.showLoading(true)
    }

    /**
     * The interval fires immediately and then every 30 s. switchMap drops an unfinished fetch when
     * the next tick arrives. A failed summary or timeline shows an error and yields nothing for
     * that tick, so the timer keeps running. A failed video fetch falls back to an empty page, so
     * tries still show.
     */
    override fun loadTries(matchId: Long) {
        dispose()
        // Refresh the match data every 30 seconds
        val disposable = Observable.interval(0, 30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { _ ->
                addSingleToLoadingState(
                    Singles.zip(
                        apiService.summary(matchId),
                        apiService.timeline(matchId),
                        apiService.videos(tag = "Try", references = "rugby_match:$matchId").onErrorReturn { PagedResult() }
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                )
                    .toObservable()
                    .doOnError { view.showError(it) }
                    .onErrorResumeNext(Observable.empty())
            }
            .map { buildTryEntities(it.first, it.second, it.third.content) }
            .subscribeBy(
                onError = { view.showError(it) },
                onNext = { view.showTries(it) }
            )

        // Registered so that a later dispose can stop the polling.
        addDisposable(disposable)
    }

    /**
     * Scans every team's list for the first entry whose player id equals the event's playerId. It
     * returns null when no list contains that player.
     */
    private fun findPlayerForTimelineItem(summary: MatchSummary, item: TimelineItem) : PlayerRoot? {
        return summary.teams.asSequence()
            .flatMap { it.teamList.list.asSequence() }
            .firstOrNull { it.player.id == item.playerId }
    }

    private fun findTeamForTimelineItem(summary: MatchSummary, item: TimelineItem) : Team? {
        // Team data and match teams are paired by index: a player in the second team's list gives
        // the second entry of match.teams. A null or shorter teams list gives null.
        return summary.teams
            .mapIndexed { index, teamData ->
                return@mapIndexed if (teamData.teamList.list.any { it.player.id == item.playerId }) {
                    summary.match.teams?.getOrNull(index)
                } else null
            }
            .asSequence()
            .filterNotNull()
            .firstOrNull()
    }

    private fun buildTryEntities(summary: MatchSummary, timeline: MatchTimeline, videos: Collection<VideoItem>?) : Collection<TryTrackerEntity> {
        val entities = arrayListOf<TryTrackerEntity>()
        // Only try items produce entities, in timeline order. A null timeline returns an empty
        // list.
        timeline.timeline?.filter { it.isTry }?.forEach {
            val team = findTeamForTimelineItem(summary, it)
            // Seconds round up to whole minutes: 61 s gives ceil(1.017) = 2, 60 s gives 1, and 0 s
            // gives 0.
            val minute = it.time?.let { time -> ceil(time.secs.toDouble() / 60).toInt() }
            val player = findPlayerForTimelineItem(summary, it)?.player

            // Find a video that has the tag label Min-{match minute}
            val videoItem = videos?.firstOrNull { video ->
                video.tags?.map { tag -> tag.label }?.contains("Min-$minute") == true
            }

            // Home means index 0 of match.teams. A null teams list, or a team not found in it,
            // gives false.
            val homeTeam = summary.match.teams?.indexOf(team) == 0
            val entity = TryTrackerEntity(player, team, minute, videoItem, homeTeam)
            entities.add(entity)
        }
        return entities
    }
}
