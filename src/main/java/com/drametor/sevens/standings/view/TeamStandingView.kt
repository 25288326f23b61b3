/*
 * One team row in a standings list. The binding inflates the row layout into the view itself, and
 * init applies the base row styling. bindEntity fills position, name, a flag image loaded from a
 * URL built from the team abbreviation, a points column and an alternating background.
 */
package com.drametor.sevens.standings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.pl.domain.entities.TeamStandingEntity
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.databinding.AdapterStandingsTeamBinding

import java.util.Locale

import org.worldrugby.sevens.R

class TeamStandingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = AdapterStandingsTeamBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.size_45).toInt())
    }

    /**
     * columnOffset 0 shows total points, and n > 0 shows eventPoints[n - 1]. For example, offset 2
     * reads index 1 and shows "0" if the list has only one entry. Any offset with no matching
     * entry, including a negative one, shows 0.
     */
    fun bindEntity(entity: TeamStandingEntity, columnOffset: Int = 0, row: Int = entity.order + 1) {
        with(binding) {
            standingsTeamPos.text = entity.position.toString()
            standingsTeamName.text = entity.teamName

            // The abbreviation fills the %1$s slot of FLAG_LINK_FORMAT. Locale.US keeps the
            // formatting independent of the device locale.
            standingsTeamFlag.loadUrl(
                String.format(
                    Locale.US,
                    FLAG_LINK_FORMAT,
                    entity.teamAbbreviation
                )
            )
            if (columnOffset == 0) {
                standingsTeamPts.text = entity.points.toString()
            } else {
                standingsTeamPts.text = (entity.eventPoints.getOrNull(columnOffset - 1) ?: 0).toString()
            }

            // With the default row = order + 1, order 1 gives row 2, an even row that gets the
            // alternate colour, while order 0 gives row 1, which is white. This call sets the
            // row's own background and replaces the white set in init.
            if (row % 2 == 0) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.stats_list_alt_item_bg))
            } else {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.brightcove.player.R.color.white
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Takes exactly one positional string argument, the team abbreviation.
         */
        const val FLAG_LINK_FORMAT = "https://static-files.example/app/teams/%1\$s.png"
    }
}
