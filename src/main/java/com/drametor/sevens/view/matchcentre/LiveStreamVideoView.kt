/*
 * Hosts the live stream widget layout: a media row showing one video and a close button. On init a
 * ProgressLoaderPanel is bound to this view and given the close button and media row through
 * setHiddenViews. Clicking close calls setVisible(false) on the inflated layout root, not on this
 * FrameLayout.
 */
package com.drametor.sevens.view.matchcentre

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pl.domain.entities.VideoEntity
import com.drametor.sevens.core.extensions.loadDrawable
import com.drametor.sevens.core.extensions.setVisible
import com.drametor.sevens.databinding.WidgetLiveStreamBinding
import com.drametor.sevens.view.ProgressLoaderPanel
import org.worldrugby.sevens.R

class LiveStreamVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val binding: WidgetLiveStreamBinding = WidgetLiveStreamBinding.inflate(LayoutInflater.from(context), this, true)

    var progressLoaderPanel: ProgressLoaderPanel?

    init {
        binding.btnClose.loadDrawable(R.drawable.vector_close_white)
        progressLoaderPanel = ProgressLoaderPanel.bind(this)?.apply {
            setHiddenViews(binding.btnClose, binding.mediaRowView)
        }
        // binding.root is the inflated layout's root, a child of this FrameLayout.
        setBtnCloseListener(binding.root)
    }

    private fun setBtnCloseListener(view: View) {
        binding.btnClose.setOnClickListener { view.setVisible(false) }
    }

    fun showVideo(videoEntity: VideoEntity) {
        // Passes the video straight to the media row together with a fixed 0 argument.
        binding.mediaRowView.bindVideo(videoEntity, 0)
    }
}
