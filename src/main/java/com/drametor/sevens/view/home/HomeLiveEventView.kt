/*
 * Shows a live event on the home screen as a match scoreboard plus a button that opens the match
 * centre for that event. The layout is inflated in init, so bind can be called any time after
 * construction. The JvmOverloads constructor lets both layout inflation and code create the view.
 */
package com.drametor.sevens.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.drametor.sevens.matchcentre.MatchCentreActivity
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.foreground.ForegroundButton
import com.drametor.sevens.view.scoreboard.MatchCentreScoreboardView
import org.worldrugby.sevens.R

class HomeLiveEventView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val btnFollowLive: ForegroundButton by bindView(R.id.btn_follow_live)
    private val scoreboardView: MatchCentreScoreboardView by bindView(R.id.scoreboard_view)

    init {
        // Inflation must come before bind, which touches the scoreboard and button from this
        // layout.
        View.inflate(context, R.layout.view_home_live_event, this)
        orientation = LinearLayout.VERTICAL

        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, com.drametor.sevens.R.styleable.HomeLiveEventView)
            array.recycle()
        }
    }

    /**
     * The match and the event come in separately. The scoreboard shows the match, while the button
     * text and the opened match centre use the event's abbreviation and id.
     */
    fun bind(event: EventEntity, match: MatchEntity) {
        scoreboardView.bindMatch(match)

        btnFollowLive.text = context.getString(R.string.follow_event_live, event.abbreviation)
        // Calling bind again replaces this listener, so the button opens the most recently bound
        // event.
        btnFollowLive.setOnClickListener {
            context.startActivity(MatchCentreActivity.createIntent(context, event.id))
        }
        btnFollowLive.background = UiUtils.getAccentButtonBackground(context)
    }
}
