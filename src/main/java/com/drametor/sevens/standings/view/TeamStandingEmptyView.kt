/*
 * Placeholder row shown when there are no standings. It inflates the empty-row layout into itself
 * and styles itself like a standings row: white background, horizontal orientation, full width and
 * the size_45 height.
 */
package com.drametor.sevens.standings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import org.worldrugby.sevens.R

class TeamStandingEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.adapter_standings_team_epmty, this)

        setBackgroundColor(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
        orientation = HORIZONTAL
        // Setting params here means a plain addView(view) by the parent keeps this width and
        // height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.size_45).toInt())
    }
}
