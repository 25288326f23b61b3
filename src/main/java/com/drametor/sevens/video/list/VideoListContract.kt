/*
 * Defines the view and presenter roles for a paged video list, built on the core contract.
 */
package com.drametor.sevens.video.list

import com.pl.data.models.PagedResult
import com.pl.data.models.cms.video.VideoItem
import com.drametor.sevens.core.Contract

interface VideoListContract {

    interface View: Contract.View {

        fun showVideos(videos: PagedResult<Collection<VideoItem>>?)
    }

    interface Presenter: Contract.Presenter
}
