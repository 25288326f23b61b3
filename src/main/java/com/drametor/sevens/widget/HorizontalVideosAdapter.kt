/*
 * Shows ContentItems as horizontally scrolled MediaRowView cards, 225dp wide with four rounded
 * corners. replaceItems copies the given items into the adapter's own list and rebinds every row.
 * darkTheme, tintColor and separatorDrawable are applied only when a holder is created, so
 * changing tintColor or separatorDrawable later affects only holders created after the change.
 */
package com.drametor.sevens.widget

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.models.cms.ContentItem
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.view.MediaRowView
import org.worldrugby.sevens.R

class HorizontalVideosAdapter(val darkTheme: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy, so later changes to the caller's list don't reach it.
     */
    private val items = ArrayList<ContentItem>()
    /**
     * When null, each card keeps MediaRowView's default background.
     */
    var tintColor: Int? = null
    var separatorDrawable: Drawable? = null

    /**
     * A null list empties the adapter; every change is announced as a full data-set change.
     */
    fun replaceItems(items: List<ContentItem>?) {
        this.items.clear()
        items?.let { this.items.addAll(items) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The dark card layout is used regardless of darkTheme; darkTheme is applied afterwards
        // through the darkTheme property.
        val view = MediaRowView(R.layout.view_media_row_horizontal_scrolling_card_dark, parent.context)
        val viewHolder = MediaRowView.MediaRowViewVh(view)
        val itemView = viewHolder.itemView
        // 225dp converted to pixels fixes the card width, and the height wraps its content.
        val itemWidth = UiUtils.dpToPx(parent.context, 225f)
        itemView.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // All four corners use the same dimension, truncated to whole pixels.
        viewHolder.mediaRowView.bottomLeftRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        viewHolder.mediaRowView.bottomRightRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        viewHolder.mediaRowView.topLeftRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        viewHolder.mediaRowView.topRightRadius = parent.context.resources.getDimension(R.dimen.media_row_view_radius).toInt()
        viewHolder.mediaRowView.darkTheme = darkTheme
        tintColor?.let { viewHolder.mediaRowView.backgroundColor = it }
        separatorDrawable?.let { viewHolder.mediaRowView.viewBottomSeparator?.background = it }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are skipped; the card also receives its position.
        if (holder is MediaRowView.MediaRowViewVh) {
            val contentItem = items[position]
            holder.mediaRowView.bindContentItem(contentItem, position)
        }
    }
}
