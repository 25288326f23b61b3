package com.pl.library.sso.components.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.pl.library.sso.components.R
import com.pl.library.sso.components.extensions.getColorFromAttr

class SsoCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var checkbox: CheckBox
    private lateinit var checkboxText: TextView
    private lateinit var errorView: TextView
    private lateinit var statusView: TextView

    /**
     * External listener for getting notified on state changes
     */
    var checkboxListener: CheckboxListener? = null

    /**
     * Getter/Setter for accessing the content of the status textview
     *
     * getter: returns the current contents of the status textview
     *
     * setter: null to hide the status textview and any string value to make it visible
     */
    var status: String? = null
        get() = statusView.text?.toString()
        set(value) {
            // Skips redundant view updates when the same status is assigned again.
            if (field == value) return
            field = value

            statusView.text = value
            // A null status hides the view. An empty string keeps it visible with no text.
            statusView.visibility = if (value != null) VISIBLE else GONE
        }

    /**
     * Setter for assigning an error to the input-field (making it visible right away)
     */
    var error: String
        get() = errorView.text.toString()
        set(value) {
            // Setting any value, even an empty one, shows the error view.
            hasError = true
            errorView.text = value

            // Tints both the box and the message so the error is visible without reading the text.
            val errorColor = context.getColorFromAttr(R.attr.colorError)
            checkbox.buttonTintList = ColorStateList.valueOf(errorColor)
            errorView.setTextColor(errorColor)
        }

    /**
     * Getter/Setter for setting (or receiving the current visibility state of an error)
     */
    var hasError: Boolean
        get() = errorView.isVisible
        set(value) {
            // Only visibility changes here, so hiding the error keeps the error tint on the
            // checkbox.
            errorView.isVisible = value
        }

    /**
     * Getter for receiving the current content of the spanned text.
     *
     * @return a new SpannableString with a copy of the current contents of the textview
     *
     * Setter for setting the spanned text inside the checkbox.
     *
     * @param value is a spannable-string that may be assembled e.g. from a String value and added rich-text
     */
    var spannableText: SpannableString
        get() = SpannableString(checkboxText.text)
        set(value) {
            // Only set if string is not equal to existing content
            val current = checkboxText.text ?: ""
            // Comparing as SpannableString avoids resetting identical content and its spans.
            if (value != SpannableString(current)) {
                checkboxText.text = value
            }
        }

    init {
        // Inflating must come before bindViews, which looks up the inflated children.
        View.inflate(context, R.layout.sso_widget_checkbox, this)

        bindViews()
        // Attributes are read only when inflated from XML. Listeners are attached afterwards, so
        // initial values do not notify checkboxListener.
        attrs?.let { applyAttributes(it, defStyleAttr) }
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            checkboxListener?.onCheckedChanged(isChecked)
        }

        // Needed so clickable spans in the text react to taps.
        checkboxText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SsoCheckboxView,
            defStyleAttr,
            R.style.SsoWidgetCheckbox
        )

        try {
            status = styledAttrs.getString(R.styleable.SsoCheckboxView_ssoCheckboxStatus)
            // Read-only also removes the label's click handler set below.
            setReadOnly(styledAttrs.getBoolean(R.styleable.SsoCheckboxView_ssoCheckboxReadOnly, false))

            SpannableString.valueOf(
                styledAttrs.getString(R.styleable.SsoCheckboxView_ssoCheckboxTitle) ?: ""
            ).apply { spannableText = this }

        } finally {
            styledAttrs.recycle()
        }
    }

    private fun bindViews() {
        checkbox = findViewById(R.id.checkbox)
        checkboxText = findViewById(R.id.checkboxText)
        errorView = findViewById(R.id.errorView)
        statusView = findViewById(R.id.status)
    }

    /**
     * Clears an error if visible
     */
    fun clearError() {
        hasError = false
        // Tint set by error stays until it is restyled.
        errorView.text = ""
    }

    /**
     * Sets the checked state of the SsoCheckboxView
     *
     * @param checked The new state of the view.
     */
    fun setChecked(checked: Boolean) {
        // Guarding avoids touching the checkbox when the state is already equal.
        if (checkbox.isChecked != checked) {
            checkbox.isChecked = checked
        }
    }

    /**
     * Sets the read-only state of the SsoCheckboxView
     *
     * @param readonly 'true' to disable the checkbox or 'false' to enable it
     */
    fun setReadOnly(readonly: Boolean) {
        // A disabled checkbox ignores taps, and the label no longer toggles it.
        checkbox.isEnabled = !readonly

        if (readonly) {
            checkboxText.setOnClickListener(null)
        } else {
            checkboxText.setOnClickListener {
                // Tapping the label toggles the box, which notifies checkboxListener through the
                // change listener.
                checkbox.isChecked = !checkbox.isChecked
            }
        }
    }

    /**
     * Overrides the status-text as assigned through xml by resolving the attr-id style-resource
     * and applying the corresponding style as defined in theme.
     *
     * @param textAppearanceFlag an attribute (must be styled to TextAppearance) for resolving
     *                           a corresponding resource that will be applied to the status-text view.
     */
    fun setStatusAppearance(@AttrRes textAppearanceFlag: Int) {
        val typedArray = context.obtainStyledAttributes(intArrayOf(textAppearanceFlag))
        // Falls back to the primary flag style when the attribute does not resolve in the theme.
        val textAppearance = typedArray.getResourceId(
            0, R.style.SsoTextAppearanceFlagPrimary
        )

        // Recycled before use because only the resource id is needed.
        typedArray.recycle()
        TextViewCompat.setTextAppearance(statusView, textAppearance)
    }
}
