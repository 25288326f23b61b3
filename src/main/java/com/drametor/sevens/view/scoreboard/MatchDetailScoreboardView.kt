/*
 * Header scoreboard for the detail screen that adds a date and venue line and a match clock to the
 * shared layout. bindMatch fills the venue line, then sets or hides the clock based on the match
 * status. It then runs the base binders and turns clicks off last, so taps on this view do not
 * start the detail screen again.
 */
package com.drametor.sevens.view.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.pl.data.models.AppConfig
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.MatchStatusEntity
import com.drametor.sevens.core.extensions.hide
import com.drametor.sevens.core.extensions.reset
import com.drametor.sevens.utils.DateUtils
import com.drametor.sevens.utils.bindView
import org.joda.time.format.DateTimeFormat
import org.worldrugby.sevens.R

class MatchDetailScoreboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0)
    : BaseScoreboardView(context, attrs, defStyleAttrs) {

    private val tvDateAndStadium: TextView by bindView(R.id.tv_date_and_stadium)
    private val tvTeam1Name: TextView by bindView(R.id.tv_team1)
    private val tvTeam2Name: TextView by bindView(R.id.tv_team2)
    private val imgTeam1Logo: ImageView by bindView(R.id.img_flag_1)
    private val imgTeam2Logo: ImageView by bindView(R.id.img_flag_2)
    private val tvScore: TextView by bindView(R.id.tv_match_score)
    /**
     * This view shows the running clock or the full-time text, depending on status.
     */
    private val tvMatchTime: TextView by bindView(R.id.tv_match_time)

    override val tvTeam1: TextView get() = tvTeam1Name
    override val tvTeam2: TextView get() = tvTeam2Name
    override val imgTeam1: ImageView get() = imgTeam1Logo
    override val imgTeam2: ImageView get() = imgTeam2Logo
    override val tvMatchScore: TextView get() = tvScore

    init {
        inflate(context, R.layout.view_match_detail_scoreboard, this)
    }

    fun bindMatch(match: MatchEntity) = match.run {
        // The date prints as day, full month name and four-digit year in the app locale. A missing
        // start date leaves the template's first argument empty, while the venue name and city are
        // passed as they are.
        tvDateAndStadium.text = context.getString(
            R.string.match_detail_venue_city_template, startDate?.let { DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(AppConfig.locale).print(it) } ?: "", venueName, venueCity)

        // Reset is called on every bind, before the status branch either hides the view or sets
        // its text.
        tvMatchTime.reset()
        // Only live matches show a running time formatted from clockSeconds, and completed matches
        // show the full-time string. Upcoming matches and any other status hide the view.
        when (match.status) {
            is MatchStatusEntity.Upcoming -> tvMatchTime.hide()
            is MatchStatusEntity.Live -> tvMatchTime.text = DateUtils.formatMinutes(clockSeconds)
            is MatchStatusEntity.Completed -> tvMatchTime.text = context.getString(R.string.full_time)
            else -> tvMatchTime.hide()
        }

        bindTeams(match)
        bindScore(match)
        // This must follow bindTeams, because its setOnClickListener makes the view clickable
        // again.
        isClickable = false
    }

}
