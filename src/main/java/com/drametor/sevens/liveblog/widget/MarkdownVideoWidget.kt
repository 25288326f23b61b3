/*
 * Shows a video as a media row. A VideoItem is bound at position 0 and its image height is set to
 * 200 dp converted to pixels, while any other object hides the row.
 */
package com.drametor.sevens.liveblog.widget

import android.content.Context
import android.view.View
import com.pl.data.models.cms.ContentItem
import com.pl.data.models.cms.video.VideoItem
import com.pl.domain.entities.LiveBlogWidgetEntity
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.view.MediaRowView

/**
 * Video widget
 */
class MarkdownVideoWidget(context: Context) : MediaRowView(context, null), MarkdownWidgetInterface {

    override fun setWidgetData(data: LiveBlogWidgetEntity) {
        if (data.widgetObject is VideoItem) {
            bindContentItem(data.widgetObject as ContentItem, 0)
            imageHeight = UiUtils.dpToPx(getContext(), 200.0f)
        } else {
            visibility = View.GONE
        }
    }
}
