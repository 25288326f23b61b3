/*
 * Turns a collection of matches into a date-grouped RecyclerView list. setMatches sorts the
 * matches and puts DateTime header entries into a single Any list, and getItemViewType picks each
 * row's type from the class of its entry. Header rows show a formatted day label, and match rows
 * bind a FixtureAndScoreView together with the event given to setEvent. setEvent does not refresh
 * anything, so visible rows only pick up a new event on their next bind.
 */
package com.drametor.sevens.matchcentre.matchlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.models.AppConfig
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.foreground.ForegroundButton
import com.drametor.sevens.view.scoreboard.FixtureAndScoreView
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.worldrugby.sevens.R

class MatchesListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var event: EventEntity? = null
    private val data = ArrayList<Any>()

    fun setEvent(event: EventEntity?) {
        this.event = event
    }

    /**
     * The days are compared in date1's time zone. If either date is null the result is false, so
     * the first dated match always gets a header.
     */
    private fun isSameDay(date1: DateTime?, date2: DateTime?): Boolean {
        return if (date1 == null || date2 == null) {
            false
        } else {
            val localDate1 = date1.toLocalDate()
            localDate1 == date2.withZone(date1.zone).toLocalDate()
        }
    }

    fun setMatches(matches: Collection<MatchEntity>) {
        data.clear()
        var currentDate: DateTime? = null
        // A date header is inserted before the first match of each day
        for (match in matches.sortedBy { it.startDate?.millis }) {
            if (match.startDate != null && !isSameDay(currentDate, match.startDate)) {
                data.add(match.startDate!!)
            }
            data.add(match)
            // After an undated match currentDate is null again, which forces a header on the next
            // dated match.
            currentDate = match.startDate
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 0 means header and 1 means match. These codes must match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is DateTime) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.template_match_list_header, parent, false)
                HeaderViewHolder(view)
            }
            1 -> {
                val view = FixtureAndScoreView(parent.context)
                MatchViewHolder(view)
            }
            else -> throw IllegalArgumentException("unexpected view type = $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder is HeaderViewHolder && item is DateTime) {
            // The header is printed in the entry's own zone with the app locale, for example
            // "Saturday 05 June".
            holder.view.text = DateTimeFormat.forPattern("EEEE dd MMMM").withLocale(AppConfig.locale).print(item)
        } else if (holder is MatchViewHolder && item is MatchEntity) {
            // Here event may still be null if setEvent was never called.
            holder.view.bindMatch(item, event)
        }
    }

    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: ForegroundButton by bindView(R.id.tv_title)
    }

    private inner class MatchViewHolder(itemView: FixtureAndScoreView) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
    }
}
