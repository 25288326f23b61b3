/*
 * Shows tournament events as cards in a RecyclerView. updateEvents replaces the whole backing list
 * and sends range notifications worked out from the old and new sizes. onBindViewHolder then reads
 * each event's status, winner and abbreviation to set the date text, live markers, winner label,
 * stadium image and partner badge. Row clicks go to the listener given to setEventClickListener;
 * until one is set, clicks do nothing. Only one view type exists, so every holder is an
 * EventViewHolder.
 */
package com.drametor.sevens.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.matchcentre.EventAssetMatcher
import com.drametor.sevens.utils.DateUtils
import com.drametor.sevens.view.CornerViewLayout
import com.drametor.sevens.view.foreground.ForegroundButton
import javax.inject.Inject
import org.worldrugby.sevens.R

class CalendarAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter and changed only in updateEvents, so the notifications
     * sent there must match its changes.
     */
    private val events = mutableListOf<EventEntity>()
    private var clickListener: EventClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.template_calendar_event, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always passes, because onCreateViewHolder only creates EventViewHolder.
        if (holder is EventViewHolder) {
            val event = events[position]
            val context = holder.itemView.context

            // Postponed, TBC and cancelled events show a fixed label instead of dates; any other
            // status shows the range formatted from editorialStart and editorialEnd millis.
            holder.dateText.text = when (event.status) {
                is EventStatusEntity.Postponed -> context.getString(R.string.tournament_postponed)
                is EventStatusEntity.Tbc -> context.getString(R.string.dates_tbc)
                is EventStatusEntity.Cancelled -> context.getString(R.string.cancelled)
                else -> DateUtils.formatDateRange(event.editorialStart.millis, event.editorialEnd.millis)
            }

            holder.eventBg.loadUrl(EventAssetMatcher.buildStadiumImageUrl(event.abbreviation))
            holder.nameText.text = event.abbreviation

            // Recycled holders keep their old visibility, so every branch sets all three views; a
            // live event takes priority over a known winner.
            when {
                event.status == EventStatusEntity.Live -> {
                    holder.liveTag.visibility = View.VISIBLE
                    holder.liveBorder.visibility = View.VISIBLE
                    holder.winnerLabel.visibility = View.GONE
                }
                event.winner != null -> {
                    holder.liveTag.visibility = View.GONE
                    holder.liveBorder.visibility = View.GONE
                    holder.winnerLabel.visibility = View.VISIBLE
                    holder.winnerLabel.text = event.winner
                }
                else -> {
                    holder.liveTag.visibility = View.GONE
                    holder.liveBorder.visibility = View.GONE
                    holder.winnerLabel.visibility = View.GONE
                }
            }

            // The lambda captures this row's event, so a recycled holder gets a fresh listener on
            // each bind.
            holder.itemView.setOnClickListener { clickListener?.onEventClick(event) }

            when {
                // Matching is a case-insensitive substring test on the abbreviation, so any
                // abbreviation containing "dubai" in any case gets the red corner and logo;
                // anything unmatched hides the partner container.
                event.abbreviation.contains("Dubai", ignoreCase = true) -> {
                    holder.partnerCornerLayout.backgroundColor = ContextCompat.getColor(context, R.color.emirates_red)
                    holder.partnerImage.setImageResource(R.drawable.emirates_logo)
                    holder.partnerContainer.visibility = View.VISIBLE
                }
                event.abbreviation.contains("Hong Kong", ignoreCase = true) -> {
                    holder.partnerCornerLayout.backgroundColor = ContextCompat.getColor(context, R.color.cathay_green)
                    holder.partnerImage.setImageResource(R.drawable.vector_logo_cathay_pacific)
                    holder.partnerContainer.visibility = View.VISIBLE
                }
                else -> holder.partnerContainer.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = events.size

    fun updateEvents(newList: Collection<EventEntity>) {
        val previousCount = events.size
        val newCount = newList.size
        events.clear()
        events += newList

        // Example: going from 3 to 5 events marks rows 0–2 changed and inserts 2 rows at position
        // 3; going from 5 to 3 marks rows 0–2 changed and removes 2 rows at position 3.
        if (previousCount < newCount) {
            notifyItemRangeChanged(0, previousCount)
            notifyItemRangeInserted(previousCount, newCount - previousCount)
        } else {
            notifyItemRangeChanged(0, newCount)
            notifyItemRangeRemoved(newCount, previousCount - newCount)
        }
    }

    fun setEventClickListener(listener: EventClickListener) {
        this.clickListener = listener
    }

    /**
     * Looks up every child view once per holder, so binding never repeats findViewById.
     */
    private inner class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val winnerLabel: ForegroundButton = itemView.findViewById(R.id.calendar_event_winner_label)
        val liveTag: View = itemView.findViewById(R.id.calendar_event_live_tag)
        val nameText: TextView = itemView.findViewById(R.id.calendar_event_name_text)
        val nameImage: ImageView = itemView.findViewById(R.id.calendar_event_name_img)
        val dateText: TextView = itemView.findViewById(R.id.calendar_event_date)
        val eventBg: ImageView = itemView.findViewById(R.id.calendar_event_bg)
        val liveBorder: FrameLayout = itemView.findViewById(R.id.container_live_border)
        val partnerContainer: LinearLayout = itemView.findViewById(R.id.container_tournament_partner)
        val partnerImage: ImageView = itemView.findViewById(R.id.img_tournament_partner)
        val partnerCornerLayout: CornerViewLayout = itemView.findViewById(R.id.corner_view_layout_tournament_partner)
    }

    /**
     * Callback that receives the event of the tapped row.
     */
    interface EventClickListener {
        fun onEventClick(event: EventEntity)
    }
}
