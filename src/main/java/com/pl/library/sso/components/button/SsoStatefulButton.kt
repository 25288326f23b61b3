package com.pl.library.sso.components.button

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton
import com.pl.library.sso.components.R

/**
 * Button that handles its text-content when updating its loading state.
 * When changing the loading state, the text content is automatically
 * switched to the loading-text content respectively the regular button text.
 */
class SsoStatefulButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ssoButtonPrimaryStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Captured once at construction, so leaving the loading state restores this text and not any
     * text set later.
     */
    private var originalText = text.toString()
    private var loadingText = ""
    private var loading = false

    /**
     * Resolves the loading text from XML attributes, the theme attribute, then the default primary
     * button style.
     */
    init {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SsoStatefulButton,
            defStyleAttr,
            R.style.SsoWidgetPrimaryButton
        )

        try {
            // A missing attribute becomes an empty string, so loading shows a blank label.
            loadingText = styledAttrs.getString(
                R.styleable.SsoStatefulButton_ssoStatefulButtonLoadingText
            ) ?: ""

        } finally {
            // TypedArray must be recycled even if reading fails.
            styledAttrs.recycle()
        }
    }

    /**
     * Setter for defining the loading state of the button
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        val switchTo = if (loading) loadingText else originalText
        // Setting the same state twice is harmless because the text is simply reassigned.
        text = switchTo
    }
}
