/*
 * Renders a titled block of CMS content items as media rows in a Flexbox, with an optional
 * underlined view-all button. bind points the base progress panel at this holder's panel, lets
 * BaseWidget choose the loading, error or content state, then rebuilds the rows from data and
 * styles the header. At most itemLimit rows are built, and with heroEnabled the first row uses a
 * hero layout. The dark theme flag picks the text colour, the arrow icon and each row's theme.
 */
package com.drametor.sevens.widget

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.pl.data.models.cms.ContentItem
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.MediaRowView
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.foreground.ForegroundButton
import org.worldrugby.sevens.R

open class ContentItemWidget(val itemLimit: Int, private val heroEnabled: Boolean, private var darkTheme: Boolean = false) : BaseWidget<List<ContentItem>>() {
    var title: String? = null
    /**
     * Colour resource id, resolved through ContextCompat at bind time.
     */
    var backgroundColor: Int? = null
    /**
     * Already a colour value, applied directly to each row's bottom separator.
     */
    var separatorColor: Int? = null
    var viewAllText: String? = null
    var viewAllListener: View.OnClickListener? = null

    fun isDarkTheme(): Boolean {
        return darkTheme
    }

    fun isHeroEnabled(): Boolean {
        return heroEnabled
    }

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Must be set before super.bind, which drives the loading and error display through
            // progressPanel.
            progressPanel = holder.panel
            super.bind(holder, position)
            bindItems(holder)
            bindHeader(holder)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.widget_content_item, parent, false)
        return ViewHolder(root)
    }

    private fun bindItems(holder: ViewHolder) {
        // Rows are rebuilt from scratch on every bind, so a recycled holder never keeps rows from
        // earlier data.
        holder.container.removeAllViews()
        data?.forEachIndexed { index, item ->
            if (index < itemLimit) {
                val mediaRowView = createMediaItemView(index, holder)
                if (mediaRowView != null) {
                    // createMediaItemView has already added the row to the Flexbox container, and
                    // its params are read here as Flexbox params.
                    val lp = mediaRowView.layoutParams as FlexboxLayout.LayoutParams
                    // The hero item takes the full row, the others share a row in pairs.
                    lp.flexGrow = if (index == 0 && isHeroEnabled()) 1f else 1f / 2
                    lp.bottomMargin = UiUtils.dpToPx(mediaRowView.context, 10f)
                    mediaRowView.layoutParams = lp
                    // With a hero, the bound position is shifted down by one, so index 1 is passed
                    // as 0 and index 0 as -1.
                    mediaRowView.bindContentItem(item,
                            if (isHeroEnabled()) index - 1 else index)
                }
            }
        }
    }

    private fun createMediaItemView(index: Int, holder: ViewHolder): MediaRowView? {
        return MediaRowView(
                if (index == 0 && isHeroEnabled())
                    R.layout.view_media_row_hero else
                    R.layout.view_media_row_vertical_normal, holder.itemView.context).also {
            it.background = null
            it.darkTheme = isDarkTheme()
            separatorColor?.let { color ->
                it.viewBottomSeparator?.setBackgroundColor(color)
            }
            // Each row is added as soon as it is built, so rows keep the order of data.
            holder.container.addView(it)
        }
    }

    private fun bindHeader(holder: ViewHolder) {
        // A null or blank title hides the whole title bar.
        title.isNullOrBlank().let {
            if (!it) {
                holder.containerTitle.visibility = View.VISIBLE
                holder.tvTitle.text = title
                holder.btnViewAll.setOnClickListener { viewAllListener?.onClick(it) }
            } else {
                holder.containerTitle.visibility = View.GONE
            }
        }
        backgroundColor?.let { holder.root.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, it)) }
        val textColor = UiUtils.getPrimaryTextColor(holder.itemView.context, isDarkTheme())
        holder.tvTitle.setTextColor(textColor)
        holder.panel.infoText.setTextColor(textColor)

        // View all appears only with non-blank text and more items than itemLimit; null data
        // counts as zero, so 4 items with a limit of 4 hide the button.
        if (viewAllText.isNullOrBlank() || (data?.size ?: 0) <= itemLimit ) {
            holder.btnViewAll.visibility = View.GONE
        } else {
            // Not null here, since the blank check above failed.
            val str = viewAllText!!
            val text = SpannableString(str)
            // The underline spans the whole label.
            text.setSpan(UnderlineSpan(), 0, text.length, 0)
            holder.btnViewAll.text = text
            holder.btnViewAll.setTextColor(textColor)
            // Only the arrow slot gets a drawable, white on dark theme and black otherwise, sized
            // 20dp.
            holder.btnViewAll.textViewDrawableDelegate.setDrawables(
                    -1, -1, if (isDarkTheme()) R.drawable.vector_ic_arrow_forward_white else
                    R.drawable.vector_ic_arrow_forward_black, -1, UiUtils.dpToPx(holder.btnViewAll.context, 20f),
                    UiUtils.dpToPx(holder.btnViewAll.context, 20f))

            holder.btnViewAll.setOnClickListener { viewAllListener?.onClick(it) }
            holder.btnViewAll.visibility = View.VISIBLE
        }

    }

    protected open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: ViewGroup by bindView(R.id.root)

        val containerTitle: LinearLayout by bindView(R.id.container_title)
        val tvTitle: TextView by bindView(R.id.tv_title)
        val btnViewAll: ForegroundButton by bindView(R.id.btn_view_all)
        val container: FlexboxLayout by bindView(R.id.container)

        /**
         * The panel is bound from the item view once, when the holder is created.
         */
        val panel: ProgressLoaderPanel = ProgressLoaderPanel.bind(itemView)

        init {
            panel.setHiddenViews(container, btnViewAll)
        }

    }
}
