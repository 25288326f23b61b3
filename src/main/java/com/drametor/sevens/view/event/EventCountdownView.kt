/*
 * Shows a live countdown to a target date as animated digit switchers for days, hours and minutes,
 * with a row of ticket and all-matches buttons. The constructor inflates the layout, installs a
 * view factory and slide animations on the seven TextSwitchers, and builds a Runnable ticker.
 * setTargetDate stores the target and starts the ticker, which reposts itself on the view's
 * Handler every second. Each tick splits the remaining milliseconds, and only a unit whose value
 * changed is redrawn. Attaching to a window restarts the ticker, detaching clears all pending
 * callbacks, and bindEvent wires the buttons to one event.
 */
package com.drametor.sevens.view.event

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.pl.domain.entities.EventEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.matchcentre.matchlist.MatchesListActivity
import com.drametor.sevens.utils.DateUtils
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindOptionalView
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.utils.bindViews
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.worldrugby.sevens.R

class EventCountdownView : LinearLayout {
    /**
     * Null until setTargetDate is called; while it is null, a tick computes zero remaining time
     * and does not reschedule itself.
     */
    private var targetDate: DateTime? = null

    /**
     * These hold the last rendered value of each unit and are null until the first tick assigns
     * them; each tick compares against them so only changed units are redrawn.
     */
    private var days: Long? = null
    private var hours: Long? = null
    private var minutes: Long? = null

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so ticks run on that
     * thread; stopTicker clears everything queued on it.
     */
    private var handler = Handler()
    private var ticker: Runnable? = null

    /**
     * Order matters: indexes 0 to 2 are the day digits, 3 and 4 the hour digits, and 5 and 6 the
     * minute digits, and the apply functions address them by these positions.
     */
    private val viewsDelegate = bindViews<TextSwitcher>(R.id.txt_days_1, R.id.txt_days_2, R.id.txt_days_3, R.id.txt_hours_1, R.id.txt_hours_2, R.id.txt_minutes_1, R.id.txt_minutes_2)
    private val views: List<TextSwitcher> by viewsDelegate
    private val dividerDays2Delegate = bindView<View>(R.id.divider_days_2)
    private val dividerDays2: View by dividerDays2Delegate
    private val containerButtonsDelegate = bindView<LinearLayout>(R.id.container_buttons)
    private val containerButtons: LinearLayout by containerButtonsDelegate
    private val imgSponsorLogoDelegate = bindView<ImageView>(R.id.img_sponsor_logo)
    private val imgSponsorLogo: ImageView by imgSponsorLogoDelegate
    private val btnSpacingDelegate = bindView<Space>(R.id.btn_spacing)
    private val btnSpacing: Space by btnSpacingDelegate
    private val buttonsDelegate = bindViews<FrameLayout>(R.id.btn_countdown_ticket_info, R.id.btn_countdown_all_matches)
    private val buttons: List<FrameLayout> by buttonsDelegate
    private val containersDelegate = bindViews<LinearLayout>(R.id.container_text_switcher_days, R.id.container_text_switcher_hours, R.id.container_text_switcher_minutes)
    private val containers: List<LinearLayout> by containersDelegate
    /**
     * This is the same id as the first button, bound as optional so hideTicketView does nothing
     * when the view is absent.
     */
    private val ticketButtonViewDelegate = bindOptionalView<FrameLayout>(R.id.btn_countdown_ticket_info)
    private val ticketButtonView: FrameLayout? by ticketButtonViewDelegate
    var hideTicketView: Boolean = false
        set(value) {
            field = value
            ticketButtonView?.visibility = if (value) View.GONE else View.VISIBLE
        }

    /**
     * Called on a tick where the target is already in the past, in place of scheduling the next
     * tick.
     */
    var eventsListener: EventsListenerInterface? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // The layout is inflated into this view, so the bound views below resolve only after this
        // line; setupSwitchers must run after it.
        View.inflate(context, R.layout.view_match_centre_countdown, this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, com.drametor.sevens.R.styleable.EventCountdownView)
            a.recycle()
        }

        // setFactory creates each switcher's two children, so the animation and text calls that
        // follow find TextViews to work on.
        setupSwitchers()

        views.forEach {
            it.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
            it.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)
        }

        // Refreshes the changed digits every second until the target date has passed
        ticker = object : Runnable {
            override fun run() {
                val cal = Date()
                // This gives the remaining milliseconds. It is negative once the target has passed
                // and 0 when no target is set.
                val toTargetTime = (targetDate?.millis ?: cal.time) - cal.time

                val durations = DateUtils.splitDuration(toTargetTime)

                if (durations[0] != days) {
                    days = durations[0]
                    days?.let {
                        applyDays(it)
                    }
                }

                if (durations[1] != hours) {
                    hours = durations[1]
                    hours?.let { applyHours(it) }
                }

                if (durations[2] != minutes) {
                    minutes = durations[2]
                    minutes?.let { applyMinutes(it) }
                }

                // The next tick is scheduled one second later only while the target is in the
                // future. Once it has passed, the listener fires and the chain stops.
                targetDate?.let {
                    if (it.isBeforeNow)
                        eventsListener?.onCountdownFinished()
                    else
                        handler.postDelayed(this, 1000)
                }
            }
        }
    }

    /**
     * Dispatches by view id rather than list position. The ticket button opens a web page in a
     * custom tab, and the all-matches button opens the match list for this event.
     */
    private fun onButtonClicked(event: EventEntity, view: View) {
        when (view.id) {
            R.id.btn_countdown_ticket_info -> {
                // Event 1726 has its own ticket page
                val url = if (event.id == 1726L) {
                    "https://www.cup-tickets.example/tickets"
                } else {
                    "https://www.series-hub.example/series/app-embed/%1\$d/tickets?webView=true".format(Locale.US, event.id)
                }
                // The general URL puts the event id in place of %1$d, formatted with Locale.US so
                // the number is written with ASCII digits whatever the device locale.
                context.openCustomTab(url)
            }

            R.id.btn_countdown_all_matches -> {
                MatchesListActivity.start(context, event.id)
            }
        }
    }

    /**
     * Pending ticks are cleared first so that repeated calls, such as setTargetDate followed by
     * onAttachedToWindow, don't leave two self-reposting chains running. One tick then runs at
     * once.
     */
    private fun startTicker() {
        stopTicker()
        ticker?.let { handler.post(it) }
    }

    /**
     * A null token removes every callback and message on this handler, not only the ticker.
     */
    private fun stopTicker() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Renders the day count as up to three digits. For example, 7 becomes "0" and "7" with the
     * third digit hidden, 42 becomes "4" and "2", and 123 becomes "1", "2" and "3" with the third
     * switcher and its divider shown.
     */
    private fun applyDays(days: Long) {
        val str = days.toString()

        val day1: String = if (str.length > 1) str[0].toString() else "0"
        val day2: String = when {
            str.length > 1 -> str[1].toString()
            str.length == 1 -> str[0].toString()
            else -> "0"
        }
        val day3: String = if (str.length > 2) str[2].toString() else "0"

        views[0].let { view ->
            view.visibility = View.VISIBLE

            // Text is set only when it differs, because setText plays the slide animation.
            // setCurrentText sets the text without animating when the current child is not a
            // TextView.
            if (view.currentView is TextView) {
                if ((view.currentView as TextView).text != day1) {
                    view.setText(day1)
                }
            } else {
                view.setCurrentText(day1)
            }
        }

        views[1].let { view ->
            if (view.currentView is TextView) {
                if ((view.currentView as TextView).text != day2) {
                    view.setText(day2)
                }
            } else {
                view.setCurrentText(day2)
            }
        }

        // The third day digit and its divider appear only for counts with three or more
        // characters; otherwise both are GONE so the layout closes up.
        views[2].let { view ->
            if (str.length > 2) {
                view.visibility = View.VISIBLE
                dividerDays2.visibility = View.VISIBLE
                if (view.currentView is TextView) {
                    if ((view.currentView as TextView).text != day3) {
                        view.setText(day3)
                    }
                } else {
                    view.setCurrentText(day3)
                }
            } else {
                view.visibility = View.GONE
                dividerDays2.visibility = View.GONE
            }
        }
    }

    /**
     * Hours use the same two-digit scheme as days: 5 becomes "0" and "5", and 23 becomes "2" and
     * "3".
     */
    private fun applyHours(hours: Long) {
        val str = hours.toString()

        val hour1: String = if (str.length > 1) str[0].toString() else "0"
        val hour2: String = when {
            str.length > 1 -> str[1].toString()
            str.length == 1 -> str[0].toString()
            else -> "0"
        }

        views[3].let { view ->
            if (view.currentView is TextView) {
                if ((view.currentView as TextView).text != hour1) {
                    view.setText(hour1)
                }
            } else {
                view.setCurrentText(hour1)
            }
        }

        views[4].let { view ->
            if (view.currentView is TextView) {
                if ((view.currentView as TextView).text != hour2) {
                    view.setText(hour2)
                }
            } else {
                view.setCurrentText(hour2)
            }
        }
    }

    /**
     * Minutes follow the same scheme: 9 becomes "0" and "9", and 45 becomes "4" and "5".
     */
    private fun applyMinutes(minutes: Long) {
        val str = minutes.toString()

        val minute1: String = if (str.length > 1) str[0].toString() else "0"
        val minute2: String = when {
            str.length > 1 -> str[1].toString()
            str.length == 1 -> str[0].toString()
            else -> "0"
        }

        views[5].let { view ->
            if (view.currentView is TextView) {
                val txtView: TextView = view.currentView as TextView
                if (txtView.text != minute1) {
                    view.setText(minute1)
                }
            } else {
                view.setCurrentText(minute1)
            }
        }

        views[6].let { view ->
            if (view.currentView is TextView) {
                if ((view.currentView as TextView).text != minute2) {
                    view.setText(minute2)
                }
            } else {
                view.setCurrentText(minute2)
            }
        }
    }

    /**
     * A ViewSwitcher accepts at most two children, so any children that were inflated are removed
     * before setFactory adds its own pair.
     */
    private fun setupSwitchers() {
        views.forEach {
            it.removeAllViews()
        }

        val factory = ViewSwitcher.ViewFactory {
            createSwitcherView()
        }

        views.forEach { it.setFactory(factory) }
    }

    private fun createSwitcherView(): View {
        // Inflating with this as the parent but without attaching gives the view proper layout
        // params; the switcher adds it as its own child.
        val textView = LayoutInflater.from(context).inflate(R.layout.generic_blake_bold_text_view, this, false) as TextView
        textView.setTextColor(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
        val padding = UiUtils.dpToPx(context, 8f)
        textView.setPadding(padding, 0, padding, 0)
        textView.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        return textView
    }

    /**
     * Each call restyles the digit containers, using the accent background when the app's isMens
     * flag is set and the women's blue background otherwise. Buttons always get the accent
     * background. The call then stores the target and restarts the ticker.
     */
    fun setTargetDate(targetDate: DateTime) {
        containers.forEach { container ->
            val resId = if (CoreApplication.instance.isMens) {
                UiUtils.getAccentButtonBackground(context)
            } else {
                UiUtils.getWomensBlueButtonBackground(context)
            }
            container.background = resId
        }

        buttons.forEach { container ->
            container.background = UiUtils.getAccentButtonBackground(context)
        }

        this.targetDate = targetDate
        startTicker()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTicker()
    }

    /**
     * Stopping on detach keeps ticks from running while the view is off-screen; onAttachedToWindow
     * restarts them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTicker()
    }

    /**
     * Shows the button row but hides the all-matches button and its spacing, so only the ticket
     * button can be visible. Both buttons share one listener that captures this event.
     */
    fun bindEvent(event: EventEntity) {
        containerButtons.visibility = View.VISIBLE

        val btnAll = buttons.firstOrNull { it.id == R.id.btn_countdown_all_matches }
        if (btnAll != null) {
            btnAll.visibility = View.GONE
            btnSpacing.visibility = View.GONE
        }

        val listener = OnClickListener {
            onButtonClicked(event, it)
        }
        buttons.forEach { it.setOnClickListener(listener) }
    }

    interface EventsListenerInterface {
        fun onCountdownFinished()
    }
}
