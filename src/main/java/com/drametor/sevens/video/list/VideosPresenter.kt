/*
 * Fetches video lists for one rugby event group and passes each list to a separate section of the
 * view. load builds the event group key, then starts eleven separate requests through getVideos.
 * Each request differs only in its tag and in which view method receives the result. getVideos
 * runs the API call on the IO scheduler, delivers on the main thread through the presenter's
 * loading-state and disposable helpers, and reduces every outcome to a list plus an empty flag.
 */
package com.drametor.sevens.video.list

import com.pl.data.models.cms.video.VideoItem
import com.pl.data.network.ApiService
import com.drametor.sevens.core.AbstractPresenter
import com.drametor.sevens.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class VideosPresenter @Inject constructor(
    private val view: VideosContract.View,
    private val apiService: ApiService
) : AbstractPresenter(), VideosContract.Presenter {
    
    /**
     * Callers get one callback with (items, isEmpty): an error yields (null, true), a missing
     * content list becomes an empty list with true, and three returned items yield those three
     * with false. pageSize defaults to 20, and the returned Disposable is the one passed through
     * addDisposable.
     */
    private fun getVideos(
        page: Int? = null,
        tag: String? = null,
        eventId: String? = null,
        pageSize: Int = 20,
        eventIds: List<String>? = null,
        result: (List<VideoItem>?, Boolean) -> (Unit)
    ): Disposable {
        // Quotes each event id and joins them into an OR query
        val eventIdsAsString: String? = eventIds?.distinct()?.joinToString(separator = " or ") { "\"$it\"" }

        return addDisposable(
            addSingleToLoadingState(
                apiService.videos(page, tag, eventId, pageSize, eventIdsAsString)
                    .subscribeOn(Schedulers.io())
                    // on the main thread before the loading state, which sets the refresh spinner
                    .observeOn(AndroidSchedulers.mainThread())
            )
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        result(null, true)
                    },
                    onSuccess = {
                        val newItems = it.content?.toMutableList() ?: mutableListOf()
                        result(newItems, newItems.isEmpty())
                    }
                )
        )
    }
    
    /**
     * super runs first, then the view's loading indicator is switched off to match.
     */
    override fun hideLoading() {
        super.hideLoading()

        view.setLoading(false)
    }
    
    /**
     * super runs first, then the view's loading indicator is switched on to match.
     */
    override fun showLoading() {
        super.showLoading()

        view.setLoading(true)
    }
    
    /**
     * One untagged request, filtered only by event group, feeds two sections: showPopular and
     * showRecent receive the same items and flag.
     */
    private fun loadHeaderAndLatestVideos(eventGroup: String) {
        getVideos(
            page = null,
            tag = null,
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showPopular(items, isEmpty)
            view.showRecent(items, isEmpty)
        }
    }

    /**
     * The tag narrows results within the event group, and the callback fills exactly one view
     * section. The tagged loaders below follow the same pattern. None of these requests waits on
     * another, so sections fill in whatever order the responses arrive.
     */
    private fun loadHsbcConnected(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-connected",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showTrending(items, isEmpty)
        }
    }
    
    private fun loadHsbcWorldOfOpportunity(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-world-of-opportunity",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showCategory(items, isEmpty)
        }
    }
    
    /**
     * page is passed by position as null, which matches the named page = null used by the other
     * loaders.
     */
    private fun loadHsbcPlayerOfTheFinal(eventGroup: String) {
        getVideos(
            null,
            tag = "sevens-video-playeroffinal",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showPage(items, isEmpty)
        }
    }

    private fun loadHsbcDreamTeam(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-dreamteam",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showSearchResults(items, isEmpty)
        }
    }
    
    private fun loadHsbcRemarkables(eventGroup: String) {
        getVideos(
            null,
            tag = "sevens-video-remarkables",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showBrowse(items, isEmpty)
        }
    }
    
    private fun loadDhlImpactPlayer(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-impactplayer",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showLatest(items, isEmpty)
        }
    }

    private fun loadDhlImpactMoment(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-impactmoment",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showSeries(items, isEmpty)
        }
    }

    private fun loadDhlHighlights(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-dailyhighlights",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showOffline(items, isEmpty)
        }
    }

    private fun loadDhlSevenOfTheBest(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-sevenofbest",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showRelated(items, isEmpty)
        }
    }
    
    private fun loadCapgeminiExpertView(eventGroup: String) {
        getVideos(
            page = null,
            tag = "sevens-video-hotstepper",
            eventId = eventGroup
        ) { items, isEmpty ->
            view.showFavourites(items, isEmpty)
        }
    }
    
    /**
     * dispose() runs before any of the new requests is added.
     */
    override fun load(timestamp: Long) {
        dispose()

        // With an event group id of 5 this yields "RUGBY_EVENTGROUP:5"; %1$d needs an integer argument.
        val eventGroup = String.format(
            Locale.US,
            "RUGBY_EVENTGROUP:%1\$d",
            Utils.getEventGroupId()
        )
        
        // The order of these calls only sets the order of subscription. Each result is delivered
        // on its own, so no section depends on another having loaded.
        loadHeaderAndLatestVideos(eventGroup)
        
        loadHsbcConnected(eventGroup)
        loadHsbcWorldOfOpportunity(eventGroup)
        loadHsbcPlayerOfTheFinal(eventGroup)
        loadHsbcDreamTeam(eventGroup)
        loadHsbcRemarkables(eventGroup)
        
        loadDhlImpactPlayer(eventGroup)
        loadDhlImpactMoment(eventGroup)
        loadDhlHighlights(eventGroup)
        loadDhlSevenOfTheBest(eventGroup)
        
        loadCapgeminiExpertView(eventGroup)
    }

    companion object
}
