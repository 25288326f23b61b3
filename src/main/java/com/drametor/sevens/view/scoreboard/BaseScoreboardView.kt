/*
 * Base view for scoreboards that fill two team rows and a score badge from a match entity. Each
 * subclass inflates its own layout, exposes its views through the five abstract properties, and
 * calls bindTeams and bindScore from its own bind method. bindTeams loads each team's image from
 * its abbreviation, sets the names and installs a click listener that opens match detail.
 * bindScore writes either the kick-off time or the two scores, then colours the badge by match
 * status.
 */
package com.drametor.sevens.view.scoreboard

import android.content.Context
import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pl.data.models.AppConfig
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.MatchStatusEntity
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity
import com.drametor.sevens.utils.SpannableHelper
import com.drametor.sevens.utils.UiUtils
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.worldrugby.sevens.R

abstract class BaseScoreboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Subclasses return views from their own inflated layouts, and the base binders only ever
     * reach the views through these five properties.
     */
    protected abstract val tvTeam1: TextView
    protected abstract val tvTeam2: TextView
    protected abstract val imgTeam1: ImageView
    protected abstract val imgTeam2: ImageView
    protected abstract val tvMatchScore: TextView

    /**
     * Both spans are created once per view and reused on every bind: bold for values, label
     * styling for the KO prefix.
     */
    private var boldTypefaceSpan: MetricAffectingSpan = UiUtils.boldTypefaceSpan
    private var labelSpan: MetricAffectingSpan = UiUtils.labelSpan()

    init {
        // The selectable-item drawable from UiUtils is set as foreground, so it is drawn above the
        // inflated children across the whole view.
        foreground = UiUtils.getSelectableItemBackground(context)
    }

    protected open fun bindTeams(match: MatchEntity) = match.run {
        // The image path is built by inserting the team abbreviation into a fixed template, and
        // Locale.US keeps the formatting independent of the device locale.
        imgTeam1.loadUrl(String.format(Locale.US, "https://static-files.example/app/teams/%1\$s.png", homeTeamAbbreviation))
        tvTeam1.text = homeTeamAbbreviation
        imgTeam2.loadUrl(String.format(Locale.US, "https://static-files.example/app/teams/%1\$s.png", awayTeamAbbreviation))
        tvTeam2.text = awayTeamAbbreviation
        // This listener passes only the match id and makes the view clickable; a subclass that
        // sets its own listener after calling this replaces it.
        setOnClickListener { openMatchDetail(this@BaseScoreboardView, match, it) }
    }

    protected open fun bindScore(match: MatchEntity) {
        if (match.status is MatchStatusEntity.Upcoming) {
            val text = SpannableHelper()
            // With no start date, the badge reads TBC instead of a time.
            match.startDate?.let { startDate ->
                text.appendWithSpan("KO ", labelSpan)
                val formattedTime = DateTimeFormat.forPattern("HH:mm").withLocale(AppConfig.locale).print(startDate)
                text.appendWithSpan(formattedTime, boldTypefaceSpan)
                // The end index counts the three characters of the KO prefix plus the time, so for
                // 19:30 the 0.8 size covers offsets 0 to 8, which is the whole text.
                text.setSpan(RelativeSizeSpan(0.8f), 0, formattedTime.length + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } ?: run {
                text.appendWithSpan("TBC", boldTypefaceSpan)
            }
            tvMatchScore.text = text
        } else {
            val text = SpannableHelper()
            // Missing entries fall back to empty strings, so an empty scores list renders as " -
            // ".
            val homeScore = match.scores.getOrNull(0) ?: ""
            val awayScore = match.scores.getOrNull(1) ?: ""
            text.appendWithSpan("$homeScore - $awayScore", boldTypefaceSpan)
            tvMatchScore.text = text
        }

        // Any status other than these three leaves the background and text colour from an earlier
        // bind unchanged.
        when (match.status) {
            is MatchStatusEntity.Upcoming -> {
                tvMatchScore.background = ContextCompat.getDrawable(context, R.drawable.rect_rounded_corners_md_grey_100)
                tvMatchScore.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            is MatchStatusEntity.Live -> {
                tvMatchScore.background = ContextCompat.getDrawable(context, R.drawable.rect_rounded_corners_accent_dark)
                tvMatchScore.setTextColor(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
            }
            is MatchStatusEntity.Completed -> {
                tvMatchScore.background = ContextCompat.getDrawable(context, R.drawable.rect_rounded_corners_black)
                tvMatchScore.setTextColor(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Starts the detail screen from the view's own context with the match id and no event id.
         */
        private fun openMatchDetail(view: BaseScoreboardView, match: MatchEntity, clickedView: View) {
            view.context.startActivity(MatchDetailActivity.createIntent(view.context, match.id))
        }
    }

}
