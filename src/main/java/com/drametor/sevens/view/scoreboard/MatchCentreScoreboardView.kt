/*
 * Bordered scoreboard that adds a vertical status label to the shared team and score layout. The
 * constructor inflates the layout and applies padding and a rounded stroke background. bindMatch
 * toggles the status label and then delegates to the base binders, keeping the base click
 * listener.
 */
package com.drametor.sevens.view.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.MatchStatusEntity
import com.drametor.sevens.core.extensions.setVisible
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.VerticalTextView
import org.worldrugby.sevens.R

class MatchCentreScoreboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0)
    : BaseScoreboardView(context, attrs, defStyleAttrs) {

    private val tvMatchStatus: VerticalTextView by bindView(R.id.tv_match_status)
    private val tvTeam1Name: TextView by bindView(R.id.tv_team1)
    private val imgTeam1Logo: ImageView by bindView(R.id.img_flag_1)
    private val tvTeam2Name: TextView by bindView(R.id.tv_team2)
    private val imgTeam2Logo: ImageView by bindView(R.id.img_flag_2)
    private val tvScore: TextView by bindView(R.id.tv_match_score)

    /**
     * The base binders reach this layout's views only through these getters.
     */
    override val tvTeam1: TextView get() = tvTeam1Name
    override val imgTeam1: ImageView get() = imgTeam1Logo
    override val tvTeam2: TextView get() = tvTeam2Name
    override val imgTeam2: ImageView get() = imgTeam2Logo
    override val tvMatchScore: TextView get() = tvScore

    init {
        inflate(context, R.layout.view_match_centre_scoreboard, this)
        // The value 2 dp is converted to pixels once and applied to all four sides, keeping the
        // children inset from the stroked background set next.
        UiUtils.dpToPx(context, 2f).let { setPadding(it, it, it, it) }
        setBackgroundResource(R.drawable.rect_rounded_corners_white_10_stroke)
    }

    fun bindMatch(match: MatchEntity) {
        // The label is shown only for live matches and is recomputed on each bind, so a recycled
        // view that was live gets hidden again.
        tvMatchStatus.setVisible(match.status is MatchStatusEntity.Live)
        bindTeams(match)
        bindScore(match)
    }

}
