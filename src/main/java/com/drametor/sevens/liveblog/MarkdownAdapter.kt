/*
 * Builds a live blog list on top of BasicCoreWidgetAdapter. Positions first cover the base
 * adapter's own entries, then an optional day-selector header when days is non-empty, then one row
 * per entry in items. getItemCount, getFallbackViewType and getItemRealPosition must all agree on
 * that layout. createFallbackViewHolder turns the header type into a HeaderViewHolder and the
 * other three types into a MarkdownView with its own layout. The header draws one radio button per
 * day, reports the chosen day through blogDayChangedListener and keeps the checked button in
 * selectedButton so later rebinds restore it.
 */
package com.drametor.sevens.liveblog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.models.liveblog.LiveBlogOverviewHeader
import com.pl.domain.entities.LiveBlogEntity
import com.pl.domain.entities.LiveBlogHeaderEntity
import com.pl.domain.entities.LiveBlogOverviewEntity
import com.pl.library.corewidget.BasicCoreWidgetAdapter
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.markdown.MarkdownView
import javax.inject.Inject
import org.worldrugby.sevens.R

class MarkdownAdapter @Inject constructor(
        private val markdownUtils: MarkdownUtils
) : BasicCoreWidgetAdapter(){

    /**
     * View types for the fallback path; createFallbackViewHolder throws for any value other than
     * these.
     */
    companion object {
        private const val BASE_VIEW_TYPE_HEADER = 1001
        private const val BASE_VIEW_TYPE_CONTAINER_SUMMARY = 1002
        private const val BASE_VIEW_TYPE_CONTAINER = 1003
        private const val BASE_VIEW_TYPE_CONTAINER_START = 1004
    }

    /**
     * Last button the user checked; bindDays compares its id, which equals the day's index, to
     * decide which button to check.
     */
    var selectedButton: CompoundButton? = null
    /**
     * Notified with the selected day's liveBlogId converted to Int.
     */
    var blogDayChangedListener:BlogDayChangedListener? = null

    /**
     * Content rows; LiveBlogHeaderEntity, LiveBlogEntity and LiveBlogOverviewHeader each get
     * specific handling below.
     */
    private val items = ArrayList<Any>()

    // Position inside items, skipping the base adapter's entries and the day header
    private fun getItemRealPosition(position: Int): Int =
            position - super.getItemCount() - if (days.isNotEmpty()) 1 else 0

    /**
     * When empty, no header row exists and items begin directly after the base entries.
     */
    private var days: Collection<LiveBlogOverviewEntity> = listOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bindFallback runs for every position before the type-specific binding below.
        super.bindFallback(holder, position)

        if (holder is HeaderViewHolder) {
            holder.bindDays(days)
        } else if (holder is BlogItemViewHolder) {
			// With 2 base entries and days present, adapter position 5 maps to items[2] (5 − 2 −
			// 1).
			val item = items[getItemRealPosition(position)]
            // Header entities and blog entities bind through different MarkdownView methods; only
            // blog entities need markdownUtils.
            if (item is LiveBlogHeaderEntity) {
                holder.markdownView.bindHeader(item)
            } else if (item is LiveBlogEntity) {
                holder.markdownView.bindEntity(item, markdownUtils)
            }
        }
    }

    override fun createFallbackViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // The header is inflated from XML; every other type builds a MarkdownView from a layout
        // resource chosen per type.
        if (viewType == BASE_VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.template_live_blog_header, parent, false)
            vh = HeaderViewHolder(view)
        } else {
			val view = when (viewType) {
				BASE_VIEW_TYPE_CONTAINER_SUMMARY -> MarkdownView(parent.context, resId = R.layout.template_live_blog_container_summary)
				BASE_VIEW_TYPE_CONTAINER -> MarkdownView(parent.context, resId = R.layout.template_live_blog_container_normal)
				BASE_VIEW_TYPE_CONTAINER_START -> MarkdownView(parent.context, resId = R.layout.template_live_blog_container_start)
				else -> throw IllegalArgumentException("unexpected blog item view type = $viewType")
			}
            vh = BlogItemViewHolder(view)
        }

        return vh
    }

    override fun getItemCount(): Int {
        // For example, 2 base entries, 10 items and a non-empty days give 13 rows.
        return super.getItemCount() + items.size + if (days.isNotEmpty()) 1 else 0
    }

    override fun getFallbackViewType(position: Int): Int {
        // The header type is returned at the first position after the base entries only when days
        // is non-empty, so getItemCount and this check must agree on whether a header exists.
        return if (days.isNotEmpty() && position - super.getItemCount() == 0) {
            BASE_VIEW_TYPE_HEADER
        } else {
            val item = items[getItemRealPosition(position)]
            if (item is LiveBlogOverviewHeader) {
                BASE_VIEW_TYPE_CONTAINER_SUMMARY
            } else if (item is LiveBlogEntity && item.position == 0) {
                BASE_VIEW_TYPE_CONTAINER_START
            } else {
                BASE_VIEW_TYPE_CONTAINER
            }
        }
    }

	private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val radioGroupLiveBlog: RadioGroup by bindView(R.id.live_blog_radio_group)

		/**
		 * Only the check transition acts, so the uncheck fired for the previous button is ignored;
		 * a day with no liveBlogId still updates selectedButton but notifies nobody.
		 */
		private fun onDaySelected(adapter: MarkdownAdapter, liveBlogOverview: LiveBlogOverviewEntity, button: CompoundButton, isChecked: Boolean) {
			if (isChecked) {
				adapter.selectedButton = button
				liveBlogOverview.liveBlogId?.let { id -> adapter.blogDayChangedListener?.onDayChanged(id.toInt()) }
			}
		}

		fun bindDays(days: Collection<LiveBlogOverviewEntity>) {
			// Decides the default selection used while nothing has been picked yet.
			val isBlogRunning = days.any { it.status.equals("ACTIVE", ignoreCase = true) }
			val adapter = this@MarkdownAdapter
			days.forEachIndexed { index, liveBlogOverview ->
				val button = if (index < radioGroupLiveBlog.childCount) {
					radioGroupLiveBlog.getChildAt(index) as RadioButton
				} else {
					val newRadioButton = LayoutInflater.from(radioGroupLiveBlog.context).inflate(R.layout.template_live_blog_radio_button, radioGroupLiveBlog, false) as RadioButton
					radioGroupLiveBlog.addView(newRadioButton)
					newRadioButton
				}
				button.text = liveBlogOverview.name
				button.tag = index
				// Using the index as id lets selectedButton match the same day across rebinds and
				// different holder instances.
				button.id = index
				// The listener is cleared first so the programmatic isChecked change below does
				// not call onDaySelected and notify the listener.
				button.setOnCheckedChangeListener(null)

				if (adapter.selectedButton != null) {
					button.isChecked = button.id == adapter.selectedButton?.id
				} else {
					// Each ACTIVE day is checked if any day is active; otherwise the last day is,
					// e.g. three inactive days check index 2.
					button.isChecked = if (isBlogRunning) liveBlogOverview.status.equals("ACTIVE", ignoreCase = true) else index + 1 == days.size
				}

				button.setOnCheckedChangeListener { btn, isChecked -> onDaySelected(adapter, liveBlogOverview, btn, isChecked) }
			}
			UiUtils.updateRadioGroup(radioGroupLiveBlog, days.size)
		}
	}

    private inner class BlogItemViewHolder(val markdownView: MarkdownView) : RecyclerView.ViewHolder(markdownView)

    /**
     * Receives the selected day's liveBlogId as an Int.
     */
    interface BlogDayChangedListener {
        fun onDayChanged(day: Int)
    }
}
