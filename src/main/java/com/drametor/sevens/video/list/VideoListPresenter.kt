/*
 * Loads one page of videos for a list screen. Team, tag and event filters become one tag string,
 * and the API is asked for ten items on an IO thread. The result or the error reaches the view on
 * the main thread. The request joins the shared loading state, and its subscription is kept with
 * the presenter's disposables.
 */
package com.drametor.sevens.video.list

import com.pl.data.models.PagedResult
import com.pl.data.models.cms.video.VideoItem
import com.pl.data.network.ApiService
import com.drametor.sevens.core.AbstractPresenter
import com.drametor.sevens.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class VideoListPresenter @Inject constructor(
    private val view: VideoListContract.View,
    private val apiService: ApiService
): AbstractPresenter(),
    VideoListContract.Presenter {

    // Default tags are not filtered by event group or team
    private fun buildFilterTags(teamId: Long, tagName: String?, eventId: Int): String? {
        // With teamId 5 and eventId -1, the result is the event group tag followed by
        // ",RUGBY_TEAM:5", with no tournament part; a teamId of -1 leaves the team out.
        return if (tagName in defaultTags) null else {
            buildString {
                // The event group is Utils.eventGroupId, formatted with Locale.ENGLISH so digits stay
                // ASCII whatever the device locale.
                append(String.format(Locale.ENGLISH, "RUGBY_EVENTGROUP:%1\$d", Utils.getEventGroupId()))
                if (teamId != -1L) append(",", String.format(Locale.ENGLISH, "RUGBY_TEAM:%1\$d", teamId))
                // An eventId of -1 means every round; for example, eventId 102 appends ",RUGBY_TOURNAMENT:102".
                if (eventId != -1) append(",", String.format(Locale.ENGLISH, "RUGBY_TOURNAMENT:%1\$d", eventId))
            }
        }
    }

    fun loadVideos(teamId: Long, filterTagName: String, page: Int, eventId: Int) {
        val filterTags = buildFilterTags(teamId, filterTagName, eventId)
        // Page size is fixed at 10; the raw tag name is sent alongside the built filter string,
        // which may be null.
        val single = apiService.videos(page, filterTagName, filterTags, 10).subscribeOn(Schedulers.io())
        // Errors are logged and passed to showError.
        addSingleToLoadingState(single).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { videos: PagedResult<Collection<VideoItem>> ->
                            view.showVideos(videos)
                        },
                        onError = { t: Throwable ->
                            Timber.e(t)
                            view.showError(t)
                        })
                .let { addDisposable(it) }
    }

    companion object {

        private val defaultTags = listOf("Super Session")
    }
}
