/*
 * Shows a collection of news entities as a titled grid in one recycler row. createViewHolder
 * inflates the layout and binds a progress panel, and both bind paths rebuild the flex container
 * from the widget's data, then rebind the header. Up to maxItems entries become MediaRowView
 * children. When heroEnabled is set, the first entry spans the full width and the rest share rows
 * two at a time. The header's view-all button forwards clicks to clickListener but is left GONE.
 */
package com.drametor.sevens.widget.cleanarch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.pl.domain.entities.NewsEntity
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.MediaRowView
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.foreground.ForegroundButton
import com.drametor.sevens.widget.BaseWidget
import javax.inject.Inject
import org.worldrugby.sevens.R

class ContentItemWidget @Inject constructor(
    private val maxItems: Int,
    private val heroEnabled: Boolean,
    private val title: String
) : BaseWidget<Collection<NewsEntity>>() {

    var clickListener: View.OnClickListener? = null
        private set

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        super.bind(holder, position)
        (holder as ViewHolder).bind()
    }

    override fun bindPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {
        // Payloads are ignored and super.bind is called rather than super.bindPayloads, so a
        // partial update does the same full rebuild as bind.
        super.bind(holder, position)
        (holder as ViewHolder).bind()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_content_item, parent, false)
        // This is the widget-level progressPanel, bound from the same inflated view as the
        // ViewHolder's own private panel.
        progressPanel = ProgressLoaderPanel.bind(view)
        return ViewHolder(view)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val progressPanel: ProgressLoaderPanel = ProgressLoaderPanel.bind(itemView)
        private val containerTitle: LinearLayout by bindView(R.id.container_title)

        private val tvTitle: TextView by bindView(R.id.tv_title)

        private val btnViewAll: ForegroundButton by bindView(R.id.btn_view_all)

        private val container: FlexboxLayout by bindView(R.id.container)

        init {
            // Hands the item container and view-all button to the panel's setHiddenViews once per
            // holder, at creation.
            progressPanel.setHiddenViews(container, btnViewAll)
        }

        private fun bindHeader() {
            containerTitle.visibility = View.VISIBLE
            tvTitle.text = this@ContentItemWidget.title
            btnViewAll.setOnClickListener {
                clickListener?.onClick(it)
            }
            val textColor = UiUtils.getPrimaryTextColor(itemView.context)
            tvTitle.setTextColor(textColor)
            progressPanel.infoText.setTextColor(textColor)
            // The button is set GONE after its listener is attached, so the listener only fires if
            // something else makes the button visible.
            btnViewAll.visibility = View.GONE
        }

        fun bind() {
            // Clearing first keeps a rebind from appending a second copy of every row.
            container.removeAllViews()
            // When data is null no rows are added, but the header is still bound below.
            data?.forEachIndexed { index, newsEntity ->
                if (index < maxItems) {
                    val layoutRes = if (index == 0 && heroEnabled) {
                        R.layout.view_media_row_hero
                    } else {
                        R.layout.view_media_row_vertical_normal
                    }

                    val mediaRowView = MediaRowView(layoutRes, itemView.context)
                    mediaRowView.background = null
                    container.addView(mediaRowView)

                    // The cast holds because addView without params lets FlexboxLayout create its
                    // own LayoutParams, so addView must come before this.
                    val params = (mediaRowView.layoutParams as FlexboxLayout.LayoutParams).apply {
                        // A basis of 1.0 fills a whole line and 0.5 fits two per line; with the
                        // hero and 5 items, that gives one hero line and two lines of two.
                        flexBasisPercent = if (index == 0 && heroEnabled) 1.0f  else 0.5f
                        bottomMargin = UiUtils.dpToPx(mediaRowView.context, 10F)
                    }
                    mediaRowView.layoutParams = params
                    // With the hero, indices shift down by one, so the hero gets -1 and the next
                    // item 0; without it, indices pass unchanged.
                    mediaRowView.bindNews(newsEntity, index - if (heroEnabled) 1 else 0)
                }
            }
            bindHeader()
        }
    }
}
