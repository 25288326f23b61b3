/*
 * Renders the home screen header for one event as a RecyclerView widget and picks one of four
 * layouts from the event's status. bind hands the holder's progress panel to the base class, runs
 * the base binding, then passes the widget's event, videos and matches to the ViewHolder's
 * bindEvent. bindEvent first binds the shared parts: background tint, men's/women's radio buttons,
 * the notification button and the countdown's ticket flag. It then shows the Tbc, Upcoming, Live
 * or Completed layout, and each of these hides the other state views and sets the container
 * padding. The videos and matches lists are read at bind time and cleared by reset.
 */
package com.drametor.sevens.widget

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.models.cms.video.VideoItem
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.MatchEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.NotificationSettingsListener
import com.drametor.sevens.core.extensions.findLiveMatch
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.matchcentre.EventAssetMatcher
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.UtilsKt
import com.drametor.sevens.view.DebouncingCheckedChangeListener
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.event.EventCountdownView
import com.drametor.sevens.view.home.HomeEndedEventView
import com.drametor.sevens.view.home.HomeLiveEventView
import javax.inject.Inject
import org.joda.time.DateTime
import org.worldrugby.sevens.R
import com.drametor.sevens.R as SevensR

class HomeHeaderWidget @Inject constructor() : BaseWidget<EventEntity>() {

    /**
     * Called when the whole header row is tapped, with the event that was last bound to that row.
     */
    interface EventClickListener {
        fun onEventClicked(event: EventEntity)
    }

    /**
     * Only reaches the screen through the ended-state view, when the event status is Completed.
     */
    var videos: ArrayList<VideoItem>? = null
    /**
     * Used to resolve the event status, to pick the countdown target and to find the live match;
     * null counts as an empty list when resolving the status.
     */
    var matches: List<MatchEntity>? = null
    /**
     * Gets check changes from both radio buttons, but only changes made after bindRadioButtons has
     * re-attached its listeners.
     */
    var checkedChangeListener: DebouncingCheckedChangeListener? = null
    var notificationSettingsListener: NotificationSettingsListener? = null
    var eventClickListener: EventClickListener? = null
    /**
     * When null, createViewHolder inflates widget_home_header_normal.
     */
    val layoutResId: Int? = null
    /**
     * When null, the header background and both gradients keep whatever the layout defines.
     */
    val backgroundColor: Int? = null
    /**
     * Copied onto the countdown view on every bindEvent.
     */
    val hideTicketView = true

    /**
     * Holders of any other type are ignored and nothing is bound.
     */
    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder !is ViewHolder)
            return

        // Set first, so any use of progressPanel during super.bind refers to this holder's panel.
        progressPanel = holder.progressPanel

        super.bind(holder, position)
        // The holder keeps none of these values; it reads them only during this call.
        holder.bindEvent(data, videos, matches)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(layoutResId?:R.layout.widget_home_header_normal, parent, false)
        return ViewHolder(contentView)
    }

    /**
     * Clearing the lists keeps a reused widget from showing a previous event's videos or matches.
     */
    override fun reset() {
        super.reset()
        videos = null
        matches = null
    }

    /**
     * Inner, so it reads the widget's listeners, colour and ticket flag at the moment of binding
     * rather than copying them.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressPanel: ProgressLoaderPanel

        init {
            progressPanel = ProgressLoaderPanel.bind(itemView)
            // The content container is the view the progress panel hides; if the layout lacks it,
            // null is passed.
            progressPanel.setHiddenViews(itemView.findViewById<View>(SevensR.id.container_content) as FrameLayout?)
            progressPanel.infoText?.setTextColor(ContextCompat.getColor(itemView.context, com.brightcove.player.R.color.white))
        }

        /**
         * Tints the header background and draws a bottom-to-top gradient from backgroundColor to
         * transparent_b; with no colour it changes nothing.
         */
        private fun applyHeaderBackground() {
            // Local copy so the null check smart-casts the widget property to Int.
            val backgroundColor = backgroundColor

            if (backgroundColor != null) {
                itemView.findViewById<View?>(SevensR.id.view_header_background)?.setBackgroundColor(backgroundColor)
                itemView.findViewById<View?>(SevensR.id.view_gradient)?.background = UiUtils.createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    backgroundColor,
                    ContextCompat.getColor(itemView.findViewById<View>(SevensR.id.view_gradient).context, R.color.transparent_b))
            }
        }

        /**
         * The listener is read when the click happens, so one set after binding is still used;
         * while it is null, taps do nothing.
         */
        private fun bindItemClick(event: EventEntity) {
            itemView.setOnClickListener { eventClickListener?.onEventClicked(event) }
        }

        /**
         * As with the row click, the listener is looked up on each click.
         */
        private fun bindNotificationButton() {
            val notificationButton = itemView.findViewById<ImageButton?>(SevensR.id.btn_notifications)
            notificationButton?.setOnClickListener {
                notificationSettingsListener?.onNotificationSettingsChanged()
            }
        }

        /**
         * Both listeners are removed before setting isChecked so the programmatic change isn't
         * forwarded, then re-attached; for mensEvent = true the mens button ends checked and
         * womens unchecked.
         */
        private fun bindRadioButtons(mensEvent: Boolean) {
            itemView.findViewById<RadioButton?>(SevensR.id.radio_button_mens)?.setOnCheckedChangeListener(null)
            itemView.findViewById<RadioButton?>(SevensR.id.radio_button_womens)?.setOnCheckedChangeListener(null)
            itemView.findViewById<RadioButton?>(SevensR.id.radio_button_mens)?.isChecked = mensEvent
            itemView.findViewById<RadioButton?>(SevensR.id.radio_button_womens)?.isChecked = !mensEvent
            itemView.findViewById<RadioButton?>(SevensR.id.radio_button_mens)?.setOnCheckedChangeListener { button, isChecked ->
                checkedChangeListener?.onCheckedChanged(button, isChecked)
            }
            itemView.findViewById<RadioButton?>(SevensR.id.radio_button_womens)?.setOnCheckedChangeListener { button, isChecked ->
                checkedChangeListener?.onCheckedChanged(button, isChecked)
            }
        }

        /**
         * Completed layout with nullable lookups, so a layout missing any of these views still
         * binds; its top padding is 25dp against 50dp in the other states.
         */
        private fun showEndedState(event: EventEntity, videos: List<VideoItem>?) {
            itemView.findViewById<TextView?>(SevensR.id.txt_event_label)?.visibility = View.GONE
            itemView.findViewById<EventCountdownView?>(SevensR.id.event_countdown)?.visibility = View.GONE
            itemView.findViewById<HomeLiveEventView?>(SevensR.id.live_event_view)?.visibility = View.GONE
            itemView.findViewById<TextView?>(SevensR.id.txt_event_tbc)?.visibility = View.GONE
            itemView.findViewById<HomeEndedEventView?>(SevensR.id.ended_event_view)?.apply {
                visibility = View.VISIBLE
                bind(event, videos)
            }
            val llMainContainer = itemView.findViewById<LinearLayout?>(SevensR.id.container_main)
            if(llMainContainer != null){
                val paddingTop = UiUtils.dpToPx(llMainContainer.context, 25f)
                val paddingBottom = UiUtils.dpToPx(llMainContainer.context, 16f)
                llMainContainer.setPadding(0, paddingTop, 0, paddingBottom)
            }

            // With a colour, the ended view's own gradient runs right-to-left from that colour to
            // transparent_b.
            val backgroundColor = backgroundColor

            if (backgroundColor != null) {
                itemView.findViewById<HomeEndedEventView?>(SevensR.id.ended_event_view)?.findViewById<View?>(SevensR.id.view_gradient)?.background = UiUtils.createGradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                    backgroundColor,
                    ContextCompat.getColor(itemView.findViewById<HomeEndedEventView>(SevensR.id.ended_event_view).findViewById<View>(SevensR.id.view_gradient).context, R.color.transparent_b))
            }
        }

        /**
         * Non-null lookups here, so the layout must contain the main container, label, countdown
         * and both event views.
         */
        private fun showLiveState(event: EventEntity, liveMatch: MatchEntity) {
            val llMainContainer = itemView.findViewById<LinearLayout>(SevensR.id.container_main)
            itemView.findViewById<TextView>(SevensR.id.txt_event_label).visibility = View.GONE
            itemView.findViewById<EventCountdownView>(SevensR.id.event_countdown).visibility = View.GONE
            itemView.findViewById<HomeEndedEventView>(SevensR.id.ended_event_view).visibility = View.GONE
            // The TBC text is looked up as nullable, so a layout without it still shows the live
            // state.
            itemView.findViewById<TextView?>(SevensR.id.txt_event_tbc)?.visibility = View.GONE

            itemView.findViewById<HomeLiveEventView>(SevensR.id.live_event_view).apply {
                visibility = View.VISIBLE
                bind(event, liveMatch)
            }
            val paddingTop = UiUtils.dpToPx(llMainContainer.context, 50f)
            val paddingBottom = UiUtils.dpToPx(llMainContainer.context, 16f)
            llMainContainer.setPadding(0, paddingTop, 0, paddingBottom)
        }

        /**
         * TBC layout: label and TBC text visible, countdown hidden; nothing from the event is
         * drawn here.
         */
        private fun showTbcState(event: EventEntity) {
            val llMainContainer = itemView.findViewById<LinearLayout>(SevensR.id.container_main)
            itemView.findViewById<HomeLiveEventView>(SevensR.id.live_event_view).visibility = View.GONE
            itemView.findViewById<HomeEndedEventView>(SevensR.id.ended_event_view).visibility = View.GONE

            itemView.findViewById<TextView>(SevensR.id.txt_event_label).visibility = View.VISIBLE
            itemView.findViewById<TextView>(SevensR.id.txt_event_tbc).visibility = View.VISIBLE
            itemView.findViewById<EventCountdownView>(SevensR.id.event_countdown).visibility = View.GONE

            val paddingTop = UiUtils.dpToPx(llMainContainer.context, 50f)
            val paddingBottom = UiUtils.dpToPx(llMainContainer.context, 16f)
            llMainContainer.setPadding(0, paddingTop, 0, paddingBottom)
        }

        /**
         * Upcoming layout: the countdown is bound to the event and then counts towards startDate.
         */
        private fun showUpcomingState(event: EventEntity, startDate: DateTime) {
            val llMainContainer = itemView.findViewById<LinearLayout>(SevensR.id.container_main)
            itemView.findViewById<HomeLiveEventView>(SevensR.id.live_event_view).visibility = View.GONE
            itemView.findViewById<HomeEndedEventView>(SevensR.id.ended_event_view).visibility = View.GONE
            itemView.findViewById<TextView>(SevensR.id.txt_event_tbc).visibility = View.GONE

            itemView.findViewById<TextView>(SevensR.id.txt_event_label).visibility = View.VISIBLE
            itemView.findViewById<EventCountdownView>(SevensR.id.event_countdown).visibility = View.VISIBLE
            itemView.findViewById<EventCountdownView>(SevensR.id.event_countdown).bindEvent(event)
            itemView.findViewById<EventCountdownView>(SevensR.id.event_countdown).setTargetDate(startDate)

            val paddingTop = UiUtils.dpToPx(llMainContainer.context, 50f)
            val paddingBottom = UiUtils.dpToPx(llMainContainer.context, 16f)
            llMainContainer.setPadding(0, paddingTop, 0, paddingBottom)
        }

        /**
         * The shared parts are bound even for a null event; in that case the state views keep
         * whatever visibility they had before.
         */
        fun bindEvent(event: EventEntity?, videos: List<VideoItem>?, matches: List<MatchEntity>?) {
            applyHeaderBackground()

            // The men's/women's choice comes from the application instance, not from the event.
            val mensEvent = CoreApplication.getInstance().isMens
            bindRadioButtons(mensEvent)
            bindNotificationButton()
            itemView.findViewById<EventCountdownView>(SevensR.id.event_countdown).hideTicketView = hideTicketView

            if (event != null) {
                bindItemClick(event)
                // A null abbreviation shows an empty name, and the stadium image URL is built from
                // that same abbreviation.
                itemView.findViewById<TextView>(SevensR.id.txt_event_name).text = event.abbreviation ?: ""
                itemView.findViewById<ImageView>(SevensR.id.img_background).loadUrl(EventAssetMatcher.buildStadiumImageUrl(event.abbreviation))

                // Null matches are passed as an empty list so the status can still be resolved
                // from the event alone.
                val eventStatus = UtilsKt.resolveEventStatus(event, matches ?: emptyList())
                when (eventStatus) {
                    EventStatusEntity.Tbc -> showTbcState(event)
                    // Targets the first match's start; with no matches, or a null start on the
                    // first match, it falls back to event.start.
                    EventStatusEntity.Upcoming -> showUpcomingState(event, matches?.firstOrNull()?.startDate ?: event.start)
                    // If no live match is found, the live layout isn't shown and the state views
                    // keep their previous visibility.
                    EventStatusEntity.Live -> matches?.findLiveMatch()?.let {
                        showLiveState(event, it)
                    }

                    EventStatusEntity.Completed -> showEndedState(event, videos)
                    else -> Unit
                }
            }
        }
    }
}
