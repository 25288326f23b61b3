/*
 * Adapter for a horizontal strip of video cards. Each holder wraps a MediaRowView built from a
 * dark card layout, with all four corner radii taken from one dimension resource. The caller
 * replaces videos wholesale and then notifies.
 */
package com.drametor.sevens.widget.cleanarch

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.VideoEntity
import com.drametor.sevens.view.MediaRowView
import javax.inject.Inject
import org.worldrugby.sevens.R

class HorizontalVideosAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var videos: List<VideoEntity> = ArrayList()

    /**
     * Read only in onCreateViewHolder, so a change affects cards created afterwards, not ones
     * already bound.
     */
    var tintColor: Int? = null

    private var separatorBackground: Drawable? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is a MediaRowViewVh, so this check passes for
        // all of them.
        if (holder is MediaRowView.MediaRowViewVh) {
            val video: VideoEntity = videos[position]
            holder.mediaRowView.bindVideo(video, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mediaRowView = MediaRowView(R.layout.view_media_row_horizontal_scrolling_card_dark, parent.context)
        val viewHolder = MediaRowView.MediaRowViewVh(mediaRowView)
        viewHolder.mediaRowView.bottomLeftRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        viewHolder.mediaRowView.bottomRightRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        viewHolder.mediaRowView.topLeftRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        viewHolder.mediaRowView.topRightRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        tintColor?.let {
            viewHolder.mediaRowView.backgroundColor = it
        }
        separatorBackground?.let {
            viewHolder.mediaRowView.viewBottomSeparator?.background = it
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return videos.size
    }
}
