/*
 * Shows a titled, horizontally scrolling strip of video items inside a widget list. bind gives the
 * widget's data list to the HorizontalVideosAdapter held by the row's ViewHolder, then applyTheme
 * styles the row from the optional colour, drawable and logo fields set on the widget. The
 * ViewHolder builds the adapter, the progress panel and the horizontal RecyclerView once, when it
 * is created, so later binds only swap items and restyle. isHorizontal chooses between the
 * dark-background and light-background text colours and arrow icons. Fields read in applyTheme
 * must be set before bind to affect that pass.
 */
package com.drametor.sevens.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pl.data.models.cms.ContentItem
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.CornerViewLayout
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.foreground.ForegroundButton
import com.drametor.sevens.view.recycler.SpacesItemDecoration

import org.worldrugby.sevens.R

/**
 * isHorizontal is a var, but the adapter receives it only once, when a ViewHolder is built, while
 * applyTheme reads it again on every bind.
 */
class HorizontalVideosWidget(var isHorizontal: Boolean = true) :
    BaseWidget<List<ContentItem>>() {

    var title: String? = null
    var viewAllText: String? = null
    var clickListener: View.OnClickListener? = null

    /**
     * Each nullable styling field is applied only when it is non-null, and otherwise the view
     * keeps what it had. The exception is sponsorLogoRes, where null actively hides the corner
     * view.
     */
    var backgroundColor: Int? = null
    var adapterColor: Int? = null
    var adapterDrawable: Drawable? = null
    private var gradientColor: Int? = null
    var sponsorLogoRes: Int? = null
    var cornerRadius: Int? = null

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // The widget-level progressPanel is pointed at this holder's panel before super.bind
            // runs, so it refers to the row being bound.
            progressPanel = holder.progressPanel
            super.bind(holder, position)
            holder.adapter.replaceItems(data)
            holder.containerTitle.visibility = View.VISIBLE
            holder.tvTitle.text = title
            holder.btnViewAll.setOnClickListener { clickListener?.onClick(it) }
            applyTheme(holder)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.widget_videos_horizontal_2,
                parent,
                false
            )
        )
    }

    private fun applyTheme(holder: ViewHolder) {
        backgroundColor?.let {
            holder.root.setBackgroundColor(it)
            // Blends the background colour with transparent_b along a right-to-left orientation.
            holder.viewGradient.background = UiUtils.createGradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                it,
                ContextCompat.getColor(holder.viewGradient.context, R.color.transparent_b)
            )
        }
        when {
            isHorizontal -> {
                holder.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTitle.context,
                        R.color.dark_bg_light_primary_text
                    )
                )
                holder.progressPanel.getInfoText()
                    ?.setTextColor(
                        ContextCompat.getColor(
                            holder.root.context,
                            R.color.dark_bg_light_primary_text
                        )
                    )
            }
            else -> {
                holder.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTitle.context,
                        R.color.light_bg_dark_primary_text
                    )
                )
            }
        }
        //Progress Color
        val textColor = UiUtils.getPrimaryTextColor(holder.itemView.context, isHorizontal)
        // This runs after the when block, so this colour from getPrimaryTextColor is the one the
        // progress text keeps. The same colour is reused for the view-all label.
        holder.progressPanel.getInfoText()?.setTextColor(textColor)

        //button
        if (!viewAllText.isNullOrBlank() && (data?.size ?: 0) > 4) {
            val text = SpannableString(viewAllText)
            text.setSpan(UnderlineSpan(), 0, text.length, 0)
            holder.btnViewAll.text = text
            holder.btnViewAll.setTextColor(textColor)
            // Only the third drawable slot gets an arrow, and the other slots get -1. The arrow's
            // size is 20dp by 20dp, converted to pixels.
            holder.btnViewAll.textViewDrawableDelegate.setDrawables(
                -1,
                -1,
                if (isHorizontal) R.drawable.vector_ic_arrow_forward_white else R.drawable.vector_ic_arrow_forward_black,
                -1,
                UiUtils.dpToPx(holder.btnViewAll.context, 20f),
                UiUtils.dpToPx(holder.btnViewAll.context, 20f)
            )
            holder.btnViewAll.setOnClickListener { clickListener?.onClick(it) }
            holder.btnViewAll.visibility = View.VISIBLE
        } else {
            holder.btnViewAll.visibility = View.GONE
        }

        // These are assigned even when null, unlike the fields above, which are skipped when null.
        holder.adapter.tintColor = adapterColor
        holder.adapter.separatorDrawable = adapterDrawable

        gradientColor?.let {
            holder.viewGradient.background = UiUtils.createGradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                it,
                ContextCompat.getColor(holder.viewGradient.context, R.color.transparent_b)
            )
        }

        val logoRes = sponsorLogoRes
        if (logoRes != null) {
            holder.imgSponsorLogo.setImageResource(logoRes)
            holder.containerCornerView.visibility = View.VISIBLE

            // The value is the corner's colour, applied only when set. Otherwise the view keeps the
            // colour it already has, which may come from an earlier bind.
            cornerRadius?.let { radius ->
                holder.containerCornerView.setBackgroundColor(radius)
            }
        } else {
            // Clearing the image and hiding the container stops a recycled row from showing a logo
            // left from an earlier bind.
            holder.imgSponsorLogo.setImageDrawable(null)
            holder.containerCornerView.visibility = View.GONE
        }
    }

    /**
     * The class is inner so that init can read the widget's isHorizontal when it builds the
     * adapter.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val adapter: HorizontalVideosAdapter
        val containerVideos: RelativeLayout by bindView(R.id.container_videos)
        val root: LinearLayout by bindView(R.id.root)
        val containerTitle: LinearLayout by bindView(R.id.container_title)
        val tvTitle: TextView by bindView(R.id.tv_title)
        val btnViewAll: ForegroundButton by bindView(R.id.btn_view_all)
        val recyclerView: RecyclerView by bindView(R.id.recycler_view)
        val progressPanel: ProgressLoaderPanel
        val viewGradient: View by bindView(R.id.view_gradient)

        val containerCornerView: CornerViewLayout by bindView(R.id.container_corner_view)
        val imgSponsorLogo: ImageView by bindView(R.id.img_sponsor_logo)

        init {
            adapter = HorizontalVideosAdapter(isHorizontal)
            progressPanel = ProgressLoaderPanel.bind(itemView)
            // containerVideos is the only view handed to the panel through setHiddenViews.
            progressPanel.setHiddenViews(containerVideos)
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                SpacesItemDecoration(UiUtils.dpToPx(itemView.context, 8f), 0, false, false, false)
            )
            // The inner list gets 8dp spacing between items and a horizontal layout manager, and
            // nested scrolling is turned off for it.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        }
    }
}
