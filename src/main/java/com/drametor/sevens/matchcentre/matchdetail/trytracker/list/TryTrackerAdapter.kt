/*
 * Feeds a RecyclerView one header row followed by one row per try, and puts each try on the home
 * or away side by its team. The layout resource id doubles as the view type: getItemViewType picks
 * it, onCreateViewHolder inflates it and chooses the holder, and onBindViewHolder fills only the
 * try rows. Because row 0 is the header, every entity index is the adapter position minus one.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerEntity
import com.drametor.sevens.view.MediaRowView
import java.util.Locale
import javax.inject.Inject
import org.worldrugby.sevens.R

class TryTrackerAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setEntities; it starts empty, so the list first shows only the header
     * row.
     */
    private var entities: List<TryTrackerEntity> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TryViewHolder) {
            // Position 1 maps to entities[0]; the header at position 0 is never a TryViewHolder,
            // so index -1 is never read.
            val entity = entities[position - 1]
            holder.bind(entity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is a layout resource id from getItemViewType, so it can be inflated directly.
        val view = inflater.inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.adapter_try_tracker_header -> KickoffViewHolder(view)
            else -> TryViewHolder(view)
        }
    }

    /**
     * Only stores the list and does not notify the adapter, so the caller must trigger a refresh
     * before the new rows appear.
     */
    fun setEntities(entities: List<TryTrackerEntity>) {
        this.entities = entities
    }

    override fun getItemCount(): Int {
        // One extra row for the header: three tries give four rows, and an empty list still gives
        // one.
        return entities.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.adapter_try_tracker_header
            else -> {
                // The try's side picks one of two layouts; both hold the same view ids, so a
                // single holder type binds either.
                when (entities[position - 1].isHomeTeam) {
                    true -> R.layout.adapter_try_tracker_item_home
                    false -> R.layout.adapter_try_tracker_item_away
                }
            }
        }
    }

    class KickoffViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)

    /**
     * The home and away rows hold the same views under the same ids.
     */
    class TryViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val firstName: TextView = containerView.findViewById(R.id.tvFirstName)
        private val lastName: TextView = containerView.findViewById(R.id.tvLastName)
        private val minute: TextView = containerView.findViewById(R.id.tvMinutes)
        private val teamName: TextView = containerView.findViewById(R.id.tvTeamName)
        private val imgTeamFlag: ImageView = containerView.findViewById(R.id.imgTeamFlag)
        private val imgPlayerHeadshot: ImageView = containerView.findViewById(R.id.imgPlayerHeadshot)
        private val video: MediaRowView = containerView.findViewById(R.id.mediaRowView)

        /**
         * Names, minute and video are set on every bind, but the team name, flag and headshot are
         * set only when team or player is present; otherwise those views keep what they last
         * showed.
         */
        fun bind(entity: TryTrackerEntity) {
            firstName.text = entity.player?.name?.first?.official
            lastName.text = entity.player?.name?.last?.official
            minute.text =
                containerView.context.getString(R.string.minute_with_suffix, entity.minute?.toString())

            entity.team?.let {
                teamName.text = it.name
                // The flag image path is formed from the team abbreviation in the US locale, so
                // the formatting does not depend on the device language.
                imgTeamFlag.loadUrl(
                    String.format(Locale.US, "https://static.example/app/teams/%1\$s.png", it.abbreviation)
                )
            }

            entity.player?.let {
                imgPlayerHeadshot.loadUrl(
                    String.format("https://images.example/default/person-images-site/240/%1\$s.png", it.id)
                )
            }

            // The video view is hidden first and only made visible when this row has a video.
            video.visibility = View.GONE
            entity.videoItem?.let {
                video.visibility = View.VISIBLE
                // The dimension is read in pixels as a float and truncated to an int.
                video.imageHeight =
                    containerView.context.resources.getDimension(R.dimen.try_tracker_video_height).toInt()
                video.bindContentItem(it, 0)
            }
        }
    }
}
