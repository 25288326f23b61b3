/*
 * Shows one live-stream video row with a close button inside a widget list. All binding happens in
 * bindPayloads. It points the widget's progressPanel at the row's panel, calls super.bind,
 * attaches clickListener to the close button and passes the widget's data to
 * MediaRowView.bindVideo at index 0. The ViewHolder hands both the close button and the media row
 * to the progress panel when it is created.
 */
package com.drametor.sevens.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pl.domain.entities.VideoEntity
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.MediaRowView
import com.drametor.sevens.view.ProgressLoaderPanel

import javax.inject.Inject

import org.worldrugby.sevens.R

class LiveStreamVideoWidget @Inject constructor() : BaseWidget<VideoEntity>() {

    var clickListener: View.OnClickListener? = null
    override fun bindPayloads(
        holder: RecyclerView.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Holders of any other type are ignored, so nothing is bound for them.
        if (holder is ViewHolder) {
            // progressPanel is assigned before super.bind, the same order used in
            // HorizontalVideosWidget.
            progressPanel = holder.progressPanel
            super.bind(holder, position)
            // The owner of the widget sets clickListener for the close button.
            holder.btnClose.setOnClickListener(clickListener)
            // The index passed alongside the video is always 0 here.
            holder.mediaRowView.bindVideo(data, 0)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_live_stream, parent, false)
        return ViewHolder(view)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressPanel: ProgressLoaderPanel
        val btnClose: ImageView by bindView(R.id.btn_close)

        val mediaRowView: MediaRowView by bindView(R.id.media_row_view)

        init {
            progressPanel = ProgressLoaderPanel.bind(itemView)
            progressPanel.setHiddenViews(btnClose, mediaRowView)
        }
    }
}
