/*
 * A compound ConstraintLayout widget with a labelled date field, a status line, info text and a
 * tooltip icon; tapping the field opens a Material date picker. The init block inflates the
 * layout, binds the child views, builds the tooltip and resolves the picker theme, then applies
 * the XML attributes, which rely on the views and the tooltip builder already being set up. The
 * picker only allows dates from roughly 100 years back up to today, and it passes the chosen UTC
 * milliseconds to datePickerListener. The shown text changes only when the caller sets date, and
 * it is rendered with formatter.
 */
package com.pl.library.sso.components.datepicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.IntRange
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.textfield.TextInputLayout
import com.pl.library.sso.components.R
import com.pl.library.sso.components.extensions.dpToPx
import com.pl.library.sso.components.extensions.getColorFromAttr
import com.pl.library.sso.components.extensions.getTypefaceFromAttr
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@SuppressLint("ClickableViewAccessibility")
class SsoDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.ssoDatePickerStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The last value given to the status setter, so repeated assignments of the same value are
     * skipped.
     */
    private var statusText: String? = null

    /**
     * 0 opens the picker in text-input mode and any other value opens calendar mode. The XML
     * attribute defaults to 1, but a view built without attrs keeps 0.
     */
    @IntRange(from = 0, to = 1)
    private var inputMode: Int = 0

    /**
     * Built once; showTooltip builds a new Balloon from it each time, so later text changes take
     * effect.
     */
    private lateinit var tooltipBuilder: Balloon.Builder

    /**
     * The picker theme resolved from the current theme's ssoDatePickerStyle attribute, or -1 when
     * the theme does not define it.
     */
    @StyleRes
    private var themeRes: Int = -1
    private lateinit var dateLayout: TextInputLayout
    private lateinit var dateEditText: AppCompatEditText
    private lateinit var dateLabel: TextView
    private lateinit var statusView: TextView
    private lateinit var infoView: TextView
    private lateinit var tooltip: ImageView

    /**
     * Returns an empty string when there is no hint. The setter writes only when the value
     * differs.
     */
    var hint
        get() = dateEditText.hint?.toString() ?: ""
        set(value) {
            if (value != dateEditText.hint?.toString()) {
                dateEditText.hint = value
            }
        }

    /**
     * Error message property
     */
    var error: String?
        get() {
            return dateLayout.error?.toString()
        }
        /**
         * Private, so callers go through showError and clearErrorState, which also manage the
         * background and the enabled flag. Setting null clears the message.
         */
        private set(value) {
            if (value != dateLayout.error?.toString()) {
                dateLayout.error = value
            }
        }

    /**
     * Checks for a message rather than the enabled flag, so it can differ from isErrorActive, for
     * example after setErrorEnabled(true) with no message.
     */
    val hasError: Boolean
        get() = dateLayout.error != null

    /**
     * Set this view to an error state and show a message
     */
    fun showError(errorMessage: String) {
        // Tints the box with colorError at alpha 20 out of 255, about 8% opacity.
        dateLayout.setBoxBackgroundColor(
            errorMessage.let {
                ColorUtils.setAlphaComponent(
                    context.getColorFromAttr(R.attr.colorError),
                    20
                )
            }
        )
        error = errorMessage
        setErrorEnabled(true)

        // Styles the layout's error text view with a leading error icon, a 4dp icon gap and an 8dp
        // top padding, keeping its other paddings.
        findViewById<AppCompatTextView>(R.id.textinput_error).let { error ->
            error.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sso_ic_error, 0, 0, 0)
            error.compoundDrawablePadding = 4.dpToPx()
            error.setPadding(error.paddingLeft, 8.dpToPx(), error.paddingRight, error.paddingBottom)
        }
    }

    fun isErrorActive() = dateLayout.isErrorEnabled

    /**
     * Clear the error state and message
     */
    fun clearErrorState() {
        // Returns early when error is not enabled, so the info setter, which calls this on every
        // change, does not reset a background that was never tinted.
        if (!isErrorActive()) {
            return
        }

        // Restores the colorSecondary background that showError replaced.
        dateLayout.setBoxBackgroundColor(context.getColorFromAttr(R.attr.colorSecondary))
        error = null
        setErrorEnabled(false)
    }

    fun setErrorEnabled(isEnabled: Boolean) {
        dateLayout.setErrorEnabled(isEnabled)
    }

    fun setTooltipVisible(isVisible: Boolean) {
        tooltip.visibility = if (isVisible) VISIBLE else GONE
    }

    var toolTipText: String
        get() = tooltipBuilder.text.toString()
        set(value) {
            tooltipBuilder.setText(value)
            setTooltipVisible(value.isNotBlank())
        }

    var info
        get() = infoView.text?.toString() ?: ""
        set(value) {
            // Any info assignment that reaches this setter removes an active error state.
            clearErrorState()

            if (value != infoView.text) {
                infoView.text = value
                // Anchors the info text below dateLayout through code, because bindViews replaces
                // that view's XML id with a generated one.
                val lp = infoView.layoutParams as LayoutParams
                lp.topToBottom = dateLayout.id
                infoView.layoutParams = lp
                infoView.visibility = if (value.isNotBlank()) VISIBLE else GONE
            }
        }

    var status
        get() = statusView.text?.toString()
        set(value) {
            // Compared with statusText rather than the view text. Null hides the status view,
            // while an empty string leaves it visible but empty.
            if (value != statusText) {
                statusText = value
                statusView.text = value
                statusView.visibility = if (value == null) GONE else VISIBLE
            }
        }

    fun setStatusAppearance(@AttrRes statusStyle: Int) {
        // Resolves the given theme attribute to a text appearance, falling back to
        // SsoTextAppearanceFlagPrimary when the theme does not define it.
        val a = context.obtainStyledAttributes(intArrayOf(statusStyle))

        val appearance = a.getResourceId(
            0,
            R.style.SsoTextAppearanceFlagPrimary
        )
        a.recycle()

        TextViewCompat.setTextAppearance(statusView, appearance)
    }

    var title
        get() = dateLabel.text?.toString() ?: ""
        set(value) {
            if (value != dateLabel.text?.toString()) {
                dateLabel.text = value
            }
        }
    var date: Date? = null
        set(value) {
            if (value == field) return
            field = value
            dateEditText.setText(value?.let { date -> formatter?.format(date) })
        }

    var formatter: SimpleDateFormat? = null
        set(value) {
            if (value == field) return
            field = value
            dateEditText.setText(date?.let { date -> value?.format(date) })
        }

    /**
     * Read-only state (Enable/disable Date input)
     */
    fun setReadOnly(isReadOnly: Boolean) {
        // Read-only disables the field and removes the touch listener, so the picker cannot open.
        dateEditText.isEnabled = !isReadOnly

        if (isReadOnly) {
            dateEditText.setOnTouchListener(null)
        } else {
            // Opens the picker on ACTION_UP and returns false, so the edit text still handles the
            // touch itself.
            dateEditText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showDatePicker()
                }
                false
            }
        }
    }

    var datePickerListener: DatePickerListener? = null

    init {
        // Order matters: applyAttributes uses the bound views and tooltipBuilder, so bindViews and
        // initTooltip must run first.
        inflate(context, R.layout.sso_widget_date_picker, this)

        bindViews()
        initTooltip()

        // Read from the theme attribute itself, independent of the defStyleAttr passed to the
        // constructor.
        val a = context.obtainStyledAttributes(intArrayOf(R.attr.ssoDatePickerStyle))
        themeRes = a.getResourceId(0, -1)
        a.recycle()

        // Without attrs nothing from XML is applied, and inputMode stays 0 (text mode).
        attrs?.let { applyAttributes(it, defStyleAttr) }

        tooltip.setOnClickListener { showTooltip() }
    }

    private fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SsoDatePickerView,
                defStyleAttr,
                R.style.SsoWidgetDatePicker
            )

        // The finally block recycles the TypedArray even if one of the setters throws.
        try {
            a.run {
                title = getString(R.styleable.SsoDatePickerView_ssoDatePickerTitle).orEmpty()
                status = getString(R.styleable.SsoDatePickerView_ssoDatePickerStatus)
                hint = getString(R.styleable.SsoDatePickerView_ssoDatePickerHint).orEmpty()
                setReadOnly(getBoolean(R.styleable.SsoDatePickerView_ssoDatePickerReadOnly, false))
                setErrorEnabled(getBoolean(R.styleable.SsoDatePickerView_ssoDatePickerErrorEnabled, true))
                inputMode = getInt(R.styleable.SsoDatePickerView_ssoDatePickerInputMode, 1)
                setTooltipVisible(getString(R.styleable.SsoDatePickerView_ssoDatePickerTooltip).orEmpty().isNotBlank())
                toolTipText = getString(R.styleable.SsoDatePickerView_ssoDatePickerTooltip).orEmpty()
                dateEditText.imeOptions = getInt(R.styleable.SsoDatePickerView_android_imeOptions, EditorInfo.IME_ACTION_NEXT)
                // Info is assigned only when given, since its setter also clears the error state.
                getString(R.styleable.SsoDatePickerView_ssoDatePickerInfo)?.let { info = it }
            }
        } finally {
            a.recycle()
        }
    }

    private fun bindViews() {
        dateLayout = findViewById(R.id.dateLayout)
        // Each instance's field layout and edit text get fresh ids, so several pickers in one
        // layout do not share child ids.
        dateLayout.id = View.generateViewId()
        dateEditText = findViewById(R.id.dateEditText)
        dateEditText.id = View.generateViewId()
        dateLabel = findViewById(R.id.dateLabel)
        tooltip = findViewById(R.id.tooltip)
        infoView = findViewById(R.id.info)
        statusView = findViewById(R.id.status)
    }

    private fun initTooltip() {
        tooltipBuilder = Balloon.Builder(context)
            .setTextSize(12f)
            .setTextColor(context.getColorFromAttr(R.attr.colorOnSurfaceSecondary))
            .setBackgroundColor(context.getColorFromAttr(R.attr.colorSurfaceSecondary))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(false)
            .setMarginLeft(8)
            .setMarginRight(24)
            .setPaddingHorizontal(24)
            .setCornerRadius(0f)

        // The bold font is applied only when the theme resolves ssoBoldFont.
        context.getTypefaceFromAttr(R.attr.ssoBoldFont)?.let { tooltipBuilder.setTextTypeface(it) }
    }

    fun showTooltip() {
        val balloon = tooltipBuilder.build()
        // Shows the balloon above the tooltip icon with x offset 80 and y offset -20.
        balloon.showAlignTop(tooltip, 80, -20)
    }

    fun isTextInputMode(): Boolean {
        return inputMode == 0
    }

    private fun showDatePicker() {
        // Bounds are computed in UTC, the same time zone as the milliseconds the Material picker
        // works with.
        val timeZone = TimeZone.getTimeZone("UTC")

        val today = Calendar.getInstance(timeZone)
        // The lower bound is set to a day in the year 100 years before the current year.
        val min = Calendar.getInstance(timeZone).apply {
            set(today.get(Calendar.YEAR) - 100, 1, 1)
        }
        // Days after the current instant fail validation, so future dates cannot be chosen.
        val dateValidatorMax = DateValidatorPointBackwards.create(today.time.time)

        val calendarConstraints = CalendarConstraints.Builder()
            .setOpenAt(date?.time ?: today.timeInMillis)
            .setStart(min.timeInMillis)
            .setEnd(today.timeInMillis)
            .setValidator(dateValidatorMax)
            .build()

        val builder =
            MaterialDatePicker.Builder.datePicker()
        val dateValidatePicker = builder.setTheme(themeRes)
            .setSelection(date?.time)
            .setInputMode(if (this.isTextInputMode()) MaterialDatePicker.INPUT_MODE_TEXT else MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setCalendarConstraints(calendarConstraints)
            .build()

        dateValidatePicker.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener {
                // Only forwards the raw selection milliseconds; this widget's date is not changed
                // here, so the listener must set it.
                datePickerListener?.onDateSelected(it)
            }
        )

        (context as? FragmentActivity)?.supportFragmentManager?.let {
            dateValidatePicker.show(it, null)
        }
    }
}
