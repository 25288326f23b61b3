/*
 * Fixture row that adds a match number and pool label above the shared team and score layout.
 * bindMatch binds the teams, then the score, and finally replaces the base click listener with one
 * that also passes the optional event's id to the detail screen. The constructor inflates the
 * layout into this view and sizes the view to full width.
 */
package com.drametor.sevens.view.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity
import com.drametor.sevens.utils.bindView
import org.worldrugby.sevens.R

class FixtureAndScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0)
    : BaseScoreboardView(context, attrs, defStyleAttrs) {

    private val tvMatchNumberAndPool: TextView by bindView(R.id.tv_match_number_and_pool)
    private val tvTeam1Name: TextView by bindView(R.id.tv_team1)
    private val tvTeam2Name: TextView by bindView(R.id.tv_team2)
    private val imgTeam1Logo: ImageView by bindView(R.id.img_flag_1)
    private val imgTeam2Logo: ImageView by bindView(R.id.img_flag_2)
    private val tvScore: TextView by bindView(R.id.tv_match_score)

    /**
     * The base binders reach this layout's views only through these getters.
     */
    override val tvTeam1: TextView get() = tvTeam1Name
    override val tvTeam2: TextView get() = tvTeam2Name
    override val imgTeam1: ImageView get() = imgTeam1Logo
    override val imgTeam2: ImageView get() = imgTeam2Logo
    override val tvMatchScore: TextView get() = tvScore

    init {
        // Inflating with this view as root attaches the layout and returns this view, so these
        // layout params size the scoreboard itself: full width, height wrapping its content.
        inflate(context, R.layout.view_fixture_and_score, this).run {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bindTeams(match: MatchEntity) {
        super.bindTeams(match)
        // The label is written only when both parts are non-empty, giving "description - phase";
        // otherwise the label keeps whatever text it already had.
        if (match.description.isNotEmpty() && match.eventPhase.isNotEmpty()) {
            tvMatchNumberAndPool.text = "${match.description} - ${match.eventPhase}"
        }
    }

    fun bindMatch(match: MatchEntity, event: EventEntity?) {
        bindTeams(match)
        bindScore(match)
        // This must run after bindTeams, which installs the base listener; setting a listener here
        // overwrites it so the event id is included.
        setOnClickListener { openMatchDetail(this@FixtureAndScoreView, match, event, it) }
    }

    companion object {
        private fun openMatchDetail(view: FixtureAndScoreView, match: MatchEntity, event: EventEntity?, clickedView: View) {
            // With no event, a null event id is passed along with the match id.
            view.context.startActivity(MatchDetailActivity.createIntent(view.context, match.id, event?.id))
        }
    }

}
