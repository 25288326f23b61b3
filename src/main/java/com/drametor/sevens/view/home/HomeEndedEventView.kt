/*
 * Shows a finished event on the home screen. It inflates its layout and sets up a horizontal video
 * list. On bind it fills in the winners, adds an action button that opens the match centre for the
 * event, and loads the highlight videos. Construction must finish before bind, because bind relies
 * on the adapter and list that init sets up.
 */
package com.drametor.sevens.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.models.cms.video.VideoItem
import com.pl.domain.entities.EventEntity
import com.drametor.sevens.matchcentre.MatchCentreActivity
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.event.EventWinnersView
import com.drametor.sevens.view.foreground.ForegroundButton
import com.drametor.sevens.view.recycler.SpacesItemDecoration
import com.drametor.sevens.widget.HorizontalVideosAdapter
import org.worldrugby.sevens.R

class HomeEndedEventView(context: Context,
                         attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val eventWinnersView: EventWinnersView by bindView(R.id.event_winners_view)
    private val btnAsItHappened: ForegroundButton by bindView(R.id.btn_as_it_happened)
    private val tvVideosTitle: TextView by bindView(R.id.tv_videos_title)
    private val containerVideos: RelativeLayout by bindView(R.id.container_videos)
    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    val viewGradient: View by bindView(R.id.view_gradient)

    /**
     * This is a field initializer, so it runs before the init block below and initView can attach
     * it. Later bind calls replace its contents instead of creating a new adapter.
     */
    private val adapter = HorizontalVideosAdapter(true)

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Inflation into this view comes first, so the children referenced by id exist before the
        // list is configured.
        View.inflate(context, R.layout.view_home_ended_event, this)

        orientation = VERTICAL

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val margin = UiUtils.dpToPx(context, 8f)
        recyclerView.addItemDecoration(SpacesItemDecoration(margin, 0, false, false, false))
        // Keeps the horizontal list out of nested scrolling with any enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)

        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, com.drametor.sevens.R.styleable.HomeEndedEventView)
            array.recycle()
        }
    }

    fun bind(event: EventEntity, videos: List<VideoItem>?) {
        tvVideosTitle.text = context.getString(R.string.event_highlights_title, event.abbreviation)

        // Each bind replaces the previous listener, and the lambda captures this event's id.
        btnAsItHappened.setOnClickListener {
            context.startActivity(MatchCentreActivity.createIntent(context, event.id))
        }
        btnAsItHappened.background = UiUtils.getAccentButtonBackground(context)

        eventWinnersView.setWinners(event)

        adapter.replaceItems(videos)

        // Visibility follows the adapter's count after replacement, not the list passed in. When
        // the count is 0, for example after an empty list, both the title and the video container
        // are removed from layout.
        tvVideosTitle.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
        containerVideos.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
    }

}
