/*
 * Shows a titled horizontal strip of videos in one recycler row. createViewHolder inflates the
 * layout, binds the progress panel to the widget, and wires the inner RecyclerView with a
 * horizontal manager, the injected adapter, 8dp spacing and nested scrolling off. Each bind pushes
 * a copy of the widget's data into the adapter, sets the header and view-all click forwarding,
 * then applyColors. applyColors sets text colors, the adapter tint, a right-to-left gradient
 * overlay, and view-all visibility by item count. The widget and the adapter share the video list
 * and the tint, both set during bind.
 */
package com.drametor.sevens.widget.cleanarch

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.VideoEntity
import com.drametor.sevens.core.extensions.hide
import com.drametor.sevens.core.extensions.show
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.foreground.ForegroundButton
import com.drametor.sevens.view.recycler.SpacesItemDecoration
import com.drametor.sevens.widget.BaseWidget
import javax.inject.Inject
import org.worldrugby.sevens.R

class HorizontalVideosWidget @Inject constructor(
    private val adapter: HorizontalVideosAdapter,
    private val title: String,
    private val tintColor: Int,
    private val gradientSize: Int
) : BaseWidget<Collection<VideoEntity>>() {

    var clickListener: View.OnClickListener? = null
        private set

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        super.bind(holder, position)
        (holder as ViewHolder).bind()
    }

    /**
     * Payloads are ignored and super.bind is called, so a partial update rebinds everything.
     */
    override fun bindPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {
        super.bind(holder, position)
        (holder as ViewHolder).bind()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_videos_horizontal_2, parent, false)
        // Stored on the widget so applyColors can later recolor the panel's info text.
        progressPanel = ProgressLoaderPanel.bind(view).apply {
            setHiddenViews(view.findViewById<RelativeLayout?>(com.drametor.sevens.R.id.layout_videos))
        }

        val recyclerView = view.findViewById<RecyclerView>(com.drametor.sevens.R.id.recycler_videos)
        val context = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The one injected adapter instance is attached here, so every recycler created by this
        // widget shares its video list.
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacesItemDecoration(UiUtils.dpToPx(recyclerView.context, 8F), 0, false, false, false))
        // Keeps the horizontal list out of the parent's nested scrolling.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        return ViewHolder(view)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun onItemClicked(it: View) {
            clickListener?.onClick(it)
        }

        private fun applyColors(view: View) {
            // Text color
            val secondaryTextColor = UiUtils.getSecondaryTextColor(view.context, false)
            view.findViewById<TextView>(com.drametor.sevens.R.id.tv_title)
                .setTextColor(secondaryTextColor)
            // Reads the widget-level panel set in createViewHolder, null-safely.
            progressPanel?.infoText?.setTextColor(secondaryTextColor)

            // The adapter reads tintColor only when creating cards. Setting it during bind still
            // works because notifyDataSetChanged creates cards on the next layout pass, not right
            // away.
            adapter.tintColor = tintColor

            val gradientView = view.findViewById<View>(com.drametor.sevens.R.id.view_gradient)
            val gradientBackgroundDrawable = UiUtils.gradientBackground(
                GradientDrawable.Orientation.RIGHT_LEFT,
                gradientSize,
                ContextCompat.getColor(view.context, R.color.transparent_b)
            )
            gradientView
                .background = gradientBackgroundDrawable

            // View all button, shown only when there are more than 4 videos
            val viewAllButton = view.findViewById<ForegroundButton>(com.drametor.sevens.R.id.btn_view_all)
            // data is dereferenced directly here; for example, 5 videos show the button and 4 hide
            // it.
            if (data.size > 4) {
                viewAllButton.show()
            } else {
                viewAllButton.hide()
            }
        }

        fun bind() {
            // The adapter gets a fresh list copy, followed by a full change notification.
            adapter.videos = data.toList()
            // The list is swapped wholesale with no diff, so a full change notification is what
            // refreshes the cards.
            adapter.notifyDataSetChanged()

            itemView.findViewById<LinearLayout>(com.drametor.sevens.R.id.container_title)
                .visibility = View.VISIBLE

            itemView.findViewById<TextView>(com.drametor.sevens.R.id.tv_title)
                .text = title

            itemView.findViewById<ForegroundButton>(com.drametor.sevens.R.id.btn_view_all)
                .setOnClickListener { onItemClicked(it) }

            val view = itemView
            // Colors and button visibility are applied after the adapter already has the new list,
            // so the count check uses the same data.
            applyColors(view)
        }
    }

    companion object
}
