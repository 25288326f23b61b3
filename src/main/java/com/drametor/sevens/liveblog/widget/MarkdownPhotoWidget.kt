/*
 * Shows one CMS photo, cropped to fill its view, with a caption under it. The caption is hidden
 * when the photo's type contains "NO TITLE" in any letter case. Visibility is set on every call in
 * either branch.
 */
package com.drametor.sevens.liveblog.widget

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.pl.data.models.cms.photo.PhotoItem
import com.pl.domain.entities.LiveBlogWidgetEntity
import com.drametor.sevens.core.extensions.loadUrlToViewSize
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import org.worldrugby.sevens.R

/**
 * Image widget
 */
class MarkdownPhotoWidget protected constructor() : LinearLayout(null), MarkdownWidgetInterface {

    /**
     * Each child view is found by id once, on first use, and then cached.
     */
    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.image) }
    private val descriptionView: TextView by lazy { findViewById<TextView>(R.id.description) }

    override fun setWidgetData(data: LiveBlogWidgetEntity) {
        (data.widgetObject as? PhotoItem)?.let {
            // Image
            val url = it.onDemandUrl ?: it.imageUrl ?: ""
            val imageOptions = RequestOptions.centerCropTransform()
            imageView.loadUrlToViewSize(url, R.color.light_gray, imageOptions)

            if (!TextUtils.isEmpty(it.type)) {
                val toUpperCase = it.type?.toUpperCase()
                // For example, a type of "Photo - no title" upper-cases to contain NO TITLE and
                // hides the caption. The early return skips setting its text.
                if (toUpperCase != null && toUpperCase.contains("NO TITLE")) {
                    descriptionView.visibility = View.GONE
                    return
                }
            }
            descriptionView.text = it.description

            descriptionView.visibility = View.VISIBLE
        }
    }
}
