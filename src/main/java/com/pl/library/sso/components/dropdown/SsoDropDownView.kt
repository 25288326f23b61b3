/*
 * SsoDropDownView is a labelled drop-down field: it inflates its layout, binds the child views and
 * gives the input and its layout fresh ids, prepares a tooltip builder, applies any XML attributes
 * and then attaches an adapter. Entries passed to setData go into the shared items list through
 * CustomAdapter. A click in the list marks one entry selected and reports its title to
 * dropDownListener. SsoAutoCompleteTextView calls back onDropDownShown and onDropDownDismissed.
 * bindViews and setupTooltip must run before applyAttributes, because the attribute setters write
 * to those lateinit views and to tooltipBuilder.
 */
package com.pl.library.sso.components.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.pl.library.sso.components.R
import com.pl.library.sso.components.extensions.getColorFromAttr
import com.pl.library.sso.components.extensions.getTypefaceFromAttr
import com.pl.library.sso.components.extensions.dpToPx
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class SsoDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    SsoAutoCompleteTextView.OnShowDropDownListener {

    /**
     * The builder is kept rather than a built Balloon, so showTooltip builds a fresh Balloon on
     * each tap and toolTipText can read and replace the text in between.
     */
    private lateinit var tooltipBuilder: Balloon.Builder

    /**
     * The generated ids are stored so that infoView's constraint can point at the input layout's
     * new id.
     */
    private var inputLayoutId = 0
    private var dropDownInputId = 0

    private lateinit var dropDownInputLayout: TextInputLayout
    private lateinit var dropDownInput: SsoAutoCompleteTextView
    private lateinit var tooltip: ImageView
    private lateinit var inputLabel: TextView
    private lateinit var statusView: TextView
    private lateinit var infoView: TextView

    private var statusValue: String? = null

    var dropDownListener: DropDownListener? = null

    /**
     * ArrayAdapter wraps this list, so adapter.clear and addAll change it directly.
     */
    private val items = ArrayList<AdapterItem>()

    /**
     * The adapter is first touched at the end of init, after the views have been bound.
     */
    private val adapter by lazy {
        CustomAdapter(context, R.layout.sso_widget_dropdown_item, items)
    }

    init {
        inflate(context, R.layout.sso_widget_dropdown, this)
        bindViews()
        setupTooltip()

        // A view built from code has no attrs, so none of these setters run. In particular
        // setReadOnly is never called, and clicks stay unwired until the caller calls
        // setReadOnly(false).
        attrs?.let(::applyAttributes)

        tooltip.setOnClickListener {
            showTooltip()
        }

        dropDownInput.setAdapter(adapter)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SsoDropDownView, 0, 0
        ).apply {
            try {
                title = getString(R.styleable.SsoDropDownView_ssoDropDownTitle) ?: ""
                hint = getString(R.styleable.SsoDropDownView_ssoDropDownHint) ?: ""
                // If the attribute is missing, status stays null. The status setter then returns
                // early because statusValue is already null, so statusView keeps its layout
                // visibility.
                status = getString(R.styleable.SsoDropDownView_ssoInputFieldStatus)
                setReadOnly(getBoolean(R.styleable.SsoDropDownView_ssoDropDownReadOnly, false))
                setTooltipVisible((getString(R.styleable.SsoDropDownView_ssoDropDownTooltip) ?: "").isNotBlank())
                toolTipText = getString(R.styleable.SsoDropDownView_ssoDropDownTooltip) ?: ""
                // The IME action defaults to IME_ACTION_NEXT when the attribute is absent.
                dropDownInput.imeOptions =
                    getInt(R.styleable.SsoDropDownView_android_imeOptions, EditorInfo.IME_ACTION_NEXT)
                // Errors are enabled unless the attribute turns them off. When they are off,
                // clearError does nothing.
                dropDownInputLayout.isErrorEnabled =
                    getBoolean(R.styleable.SsoDropDownView_ssoDropDownErrorEnabled, true)
                // Info is assigned only when the attribute is present, because the info setter
                // also clears any error.
                getString(R.styleable.SsoDropDownView_ssoDropDownInfo)?.let { info = it }
            } finally {
                // The TypedArray is recycled even if a setter throws.
                recycle()
            }
        }
    }

    private fun bindViews() {
        dropDownInputLayout = findViewById(R.id.dropDownInputLayout)
        // After the id is replaced, any reference in the layout XML to the old id no longer
        // resolves. That is why infoView is re-anchored below.
        inputLayoutId = View.generateViewId()
        dropDownInputLayout.id = inputLayoutId

        dropDownInput = findViewById(R.id.dropDownInput)
        dropDownInputId = View.generateViewId()
        dropDownInput.id = dropDownInputId

        tooltip = findViewById(R.id.tooltip)
        inputLabel = findViewById(R.id.inputLabel)
        statusView = findViewById(R.id.status)
        infoView = findViewById(R.id.info)

        infoView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = inputLayoutId
        }
    }

    private fun setupTooltip() {
        tooltipBuilder = Balloon.Builder(context)
            .setTextSize(12F)
            .setTextColor(context.getColorFromAttr(R.attr.colorOnSurfaceSecondary))
            .setBackgroundColor(context.getColorFromAttr(R.attr.colorSurfaceSecondary))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(false)
            .setMarginLeft(8)
            .setMarginRight(24)
            .setPaddingHorizontal(24)
            .setArrowSize(0)
        // The bold typeface is applied only when the theme attribute resolves to one.
        context.getTypefaceFromAttr(R.attr.ssoBoldFont)?.let {
            tooltipBuilder.setTextTypeface(it)
        }
    }

    var hint: String
        get() = dropDownInput.hint?.toString() ?: ""
        set(value) {
            // Assigning an equal value leaves the view untouched.
            if (value != dropDownInput.hint?.toString()) {
                dropDownInput.hint = value
            }
        }

    var title: String
        get() = inputLabel.text?.toString() ?: ""
        set(value) {
            if (value != inputLabel.text?.toString()) {
                inputLabel.text = value
            }
        }

    var info: String
        get() = infoView.text?.toString() ?: ""
        set(value) {
            // An error is cleared every time info is set, even when the text does not change.
            clearError()
            if (value != infoView.text) {
                infoView.text = value
                // Blank text such as "  " hides the info line entirely (GONE), so it takes no
                // space.
                infoView.visibility = when {
                    value.isBlank() -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }

    var toolTipText: String
        get() = tooltipBuilder.text.toString()
        set(value) {
            tooltipBuilder.setText(value)
            setTooltipVisible(value.isNotBlank())
        }

    fun setTooltipVisible(value: Boolean) {
        tooltip.isVisible = value
    }

    /**
     * Read-only mode disables the input and detaches both listeners. Editable mode makes this view
     * the drop-down listener and installs the click handler.
     */
    fun setReadOnly(value: Boolean) {
        dropDownInput.isEnabled = !value
        if (value) {
            dropDownInput.dropDownShownListener = null
            dropDownInput.onItemClickListener = null
        } else {
            dropDownInput.dropDownShownListener = this
            dropDownInput.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                (0 until adapter.count).forEach {
                    adapter.getItem(it)?.selected = false
                }
                adapter.getItem(position)?.apply {
                    selected = true
                    // The listener gets the item's title, which is the same text toString supplies
                    // to the field.
                    dropDownListener?.onItemClicked(this.title)
                }
            }
        }
    }

    var selection: String
        get() = dropDownInput.text?.toString() ?: ""
        set(value) {
            if (value != dropDownInput.text?.toString()) {
                dropDownInput.setText(value)
                if (value.isNotBlank()) {
                    // The cursor moves to the end, so "Spain" puts it at position 5. Blank text
                    // skips this step.
                    dropDownInput.setSelection(value.length)
                }
            }
        }

    val hasError: Boolean
        get() = dropDownInputLayout.error != null

    val error: String?
        get() = dropDownInputLayout.error?.toString()

    /**
     * Only updates the layout's error when it differs from the current one.
     */
    private fun setError(value: String?) {
        if (value != dropDownInputLayout.error?.toString()) {
            dropDownInputLayout.error = value
        }
    }

    fun clearError() {
        // If errors are disabled, for example by the XML attribute, nothing is reset here,
        // including the box background.
        if (!isErrorEnabled) return
        // This restores the normal box color that showError replaced with the tinted one.
        dropDownInputLayout.boxBackgroundColor = context.getColorFromAttr(R.attr.colorSecondary)
        setError(null)
        setErrorEnabled(false)
    }

    val isErrorEnabled: Boolean
        get() = dropDownInputLayout.isErrorEnabled

    fun showError(errorMessage: String) {
        // An alpha of 20 out of 255 gives a faint wash of the error color, roughly 8% opacity.
        dropDownInputLayout.boxBackgroundColor = ColorUtils.setAlphaComponent(
            context.getColorFromAttr(R.attr.colorError), 20
        )
        this.setError(errorMessage)
        setErrorEnabled(true)
        // The error text view is looked up after errors are enabled, since TextInputLayout creates
        // its error view when errors are enabled. The view gets an icon, 4dp of icon padding and
        // 8dp of top padding.
        findViewById<AppCompatTextView>(R.id.textinput_error).apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.sso_ic_error, 0, 0, 0)
            compoundDrawablePadding = 4.dpToPx()
            setPadding(paddingLeft, 8.dpToPx(), paddingRight, paddingBottom)
        }
    }

    fun showTooltip() {
        val balloon = tooltipBuilder.build()
        // The balloon is placed above the tooltip icon, using offsets of 80 horizontally and -20
        // vertically.
        balloon.showAlignTop(tooltip, 80, -20)
    }

    var status: String?
        get() = statusView.text?.toString()
        set(value) {
            // The comparison uses the last value assigned, not the view text, so setting null
            // again is skipped.
            if (value == statusValue) return
            statusValue = value
            statusView.text = value
            // Only null hides the status. An empty string keeps it visible with no text.
            statusView.isVisible = value != null
        }

    /**
     * The argument is a theme attribute that should point to a text appearance. If the theme does
     * not define it, SsoTextAppearanceFlagPrimary is used.
     */
    fun setStatusAppearance(@AttrRes statusView: Int) {
        val statusAppearance = context.obtainStyledAttributes(
            intArrayOf(statusView)
        ).use {
            it.getResourceId(
                0,
                R.style.SsoTextAppearanceFlagPrimary
            )
        }
        TextViewCompat.setTextAppearance(this.statusView, statusAppearance)
    }

    fun setErrorEnabled(value: Boolean) {
        dropDownInputLayout.isErrorEnabled = value
    }

    /**
     * Only the map keys are used and the values are ignored. For example, with the selection "B"
     * and keys A and B, item B starts selected and highlighted.
     */
    fun setData(data: Map<String, String>) {
        adapter.clear()
        adapter.addAll(data.map {
            AdapterItem(
                it.key,
                it.key == selection
            )
        })
    }

    /**
     * SsoAutoCompleteTextView calls this back; focus leaves the field before the outer listener
     * hears of it.
     */
    override fun onDropDownDismissed() {
        dropDownInputLayout.clearFocus()
        dropDownListener?.onDropDownDismissed()
    }

    /**
     * Focus moves to the layout so it looks active while the list is open.
     */
    override fun onDropDownShown() {
        dropDownInputLayout.requestFocus()
        dropDownListener?.onDropDownShown()
    }

    private class AdapterItem(
        val title: String,
        var selected: Boolean
    ) {
        /**
         * ArrayAdapter's filter and the text the field shows after a click both come from
         * toString, so returning the title keeps them matching what getView displays.
         */
        override fun toString(): String {
            return title
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                // Two items with the same title but different selected flags are not equal.
                other is AdapterItem && this.title == other.title && this.selected == other.selected
            }
        }

        override fun hashCode(): Int {
            // The hash is title.hashCode() * 31, plus 1 when the item is selected. This matches
            // equals, which compares both fields.
            var result = title.hashCode()
            result *= 31
            return result + if (selected) 1 else 0
        }
    }

    private class CustomAdapter(
        context: Context,
        layoutId: Int,
        data: MutableList<AdapterItem>
    ) :
        ArrayAdapter<AdapterItem>(context, layoutId, data) {

        /**
         * A recycled row is reused when one is offered. Both colors are set on every bind, so a
         * recycled row never keeps the highlight of an earlier item.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(context).inflate(
                R.layout.sso_widget_dropdown_item,
                parent,
                false
            )
            val dropDownTextView: TextView = view.findViewById(R.id.dropDownTextView)
            getItem(position)?.let { item ->
                dropDownTextView.text = item.title
                if (item.selected) {
                    dropDownTextView.setTextColor(context.getColorFromAttr(R.attr.colorOnPrimary))
                    dropDownTextView.setBackgroundColor(context.getColorFromAttr(R.attr.colorPrimary))
                } else {
                    dropDownTextView.setTextColor(context.getColorFromAttr(R.attr.colorOnSecondary))
                    dropDownTextView.setBackgroundColor(context.getColorFromAttr(R.attr.colorSecondary))
                }
            }
            return view
        }
    }
}
