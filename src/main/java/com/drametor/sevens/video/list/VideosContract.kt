/*
 * Defines the view and presenter roles for a video screen made of many sections. Each show method
 * takes a possibly null list for one section plus a refreshed flag, and setLoading switches a
 * loading state on or off. The presenter exposes a single load call that takes a timestamp.
 */
package com.drametor.sevens.video.list

import com.pl.data.models.cms.video.VideoItem
import com.drametor.sevens.core.Contract

interface VideosContract {

    interface View : Contract.View {
        fun showLatest(videos: List<VideoItem>?, refreshed: Boolean)

        fun showPopular(videos: List<VideoItem>?, refreshed: Boolean)

        fun showTrending(videos: List<VideoItem>?, refreshed: Boolean)

        fun showRecent(videos: List<VideoItem>?, refreshed: Boolean)

        fun showSeries(videos: List<VideoItem>?, refreshed: Boolean)

        fun showFavourites(videos: List<VideoItem>?, refreshed: Boolean)

        fun setLoading(loading: Boolean)

        fun showSearchResults(videos: List<VideoItem>?, refreshed: Boolean)

        fun showCategory(videos: List<VideoItem>?, refreshed: Boolean)

        fun showRelated(videos: List<VideoItem>?, refreshed: Boolean)

        fun showPage(videos: List<VideoItem>?, refreshed: Boolean)

        fun showBrowse(videos: List<VideoItem>?, refreshed: Boolean)

        fun showOffline(videos: List<VideoItem>?, refreshed: Boolean)
    }

    interface Presenter : Contract.Presenter {

        fun load(timestamp: Long)
    }
}
