/*
 * Shows a six-box code entry with a title label and a shared error line, built from an inflated
 * layout whose views bindViews looks up once. Each box holds one character, and the value property
 * reads the boxes into a string with "*" for blanks and writes such a string back. Typing in any
 * of the first five boxes reports the whole code to the listener and moves focus to the next box,
 * but only while changeNotifyEnabled is on. The value setter turns it off for its duration, so
 * fills and pastes made in code stay silent. Pastes from any box keep only the clipboard's digits
 * and fill through value, and isErrorEnabled restyles all six boxes together.
 */
package com.pl.library.sso.components.code

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.pl.library.sso.components.R
import com.pl.library.sso.components.edittext.CopyPasteListener
import com.pl.library.sso.components.edittext.SsoCopyPasteInputEditText
import com.pl.library.sso.components.extensions.getColorFromAttr

class SsoCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CopyPasteListener {

    /**
     * Receives onCodeChanged with the placeholder-filled code after each user edit, and
     * onCodeCleared from the last box's edits and its Done action. While null, edits go
     * unreported.
     */
    var listener: CodeInputListener? = null

    private lateinit var labelView: TextView
    private lateinit var errorView: TextView
    private lateinit var digit1Layout: TextInputLayout
    private lateinit var digit1View: SsoCopyPasteInputEditText
    private lateinit var digit2Layout: TextInputLayout
    private lateinit var digit2View: SsoCopyPasteInputEditText
    private lateinit var digit3Layout: TextInputLayout
    private lateinit var digit3View: SsoCopyPasteInputEditText
    private lateinit var digit4Layout: TextInputLayout
    private lateinit var digit4View: SsoCopyPasteInputEditText
    private lateinit var digit5Layout: TextInputLayout
    private lateinit var digit5View: SsoCopyPasteInputEditText
    private lateinit var digit6Layout: TextInputLayout
    private lateinit var digit6View: SsoCopyPasteInputEditText

    /**
     * Backing state for isErrorEnabled. It starts false, so an XML value of false hits the
     * setter's early return and leaves the boxes untouched.
     */
    private var errorEnabled: Boolean = false

    // Off while digits are set programmatically, so no callbacks or focus moves fire.
    private var changeNotifyEnabled: Boolean = false

    var title: String
        get() = labelView.text?.toString().orEmpty()
        set(value) {
            // Assigns only when the text differs, avoiding a redundant setText on the label.
            if (value != labelView.text?.toString()) labelView.text = value
        }

    var error: String?
        get() = errorView.text?.toString()
        set(value) {
            if (value != errorView.text?.toString()) errorView.text = value
        }

    var value: CharSequence
        get() {
            // Blank boxes read as "*", so with one character per box the result has six
            // characters: boxes holding 4 and 7 followed by four empty ones give "47****".
            val digit1 = digit1View.text.let { if (it.isNullOrBlank()) "*" else digit1View.text }
            val digit2 = digit2View.text.let { if (it.isNullOrBlank()) "*" else digit2View.text }
            val digit3 = digit3View.text.let { if (it.isNullOrBlank()) "*" else digit3View.text }
            val digit4 = digit4View.text.let { if (it.isNullOrBlank()) "*" else digit4View.text }
            val digit5 = digit5View.text.let { if (it.isNullOrBlank()) "*" else digit5View.text }
            val digit6 = digit6View.text.let { if (it.isNullOrBlank()) "*" else digit6View.text }
            return digit1.toString() + digit2.toString() + digit3.toString() +
                    digit4.toString() + digit5.toString() + digit6.toString()
        }
        set(value) {
            // Silences every box's watcher so this fill causes no listener calls and no focus
            // jumps. Notifications are switched back on at the end.
            changeNotifyEnabled = false
            // An empty value clears all six boxes, while a non-empty one overwrites only the
            // positions it covers.
            if (value.isEmpty()) {
                digit1View.text = null
                digit2View.text = null
                digit3View.text = null
                digit4View.text = null
                digit5View.text = null
                digit6View.text = null
            } else {
                // At most six characters are used. A "*" keeps that box's current text, and boxes
                // past the end of a shorter value are left as they are, so "12" changes only boxes
                // one and two, and "1*3" skips box two.
                val valueSplit = value.take(6)
                for ((i, value) in valueSplit.withIndex()) {
                    val valueStr = value.toString()
                    if (valueStr == "*") continue
                    // setText is skipped when the box already holds that character.
                    when (i) {
                        0 -> if (digit1View.text?.toString() != valueStr) digit1View.setText(valueStr)
                        1 -> if (digit2View.text?.toString() != valueStr) digit2View.setText(valueStr)
                        2 -> if (digit3View.text?.toString() != valueStr) digit3View.setText(valueStr)
                        3 -> if (digit4View.text?.toString() != valueStr) digit4View.setText(valueStr)
                        4 -> if (digit5View.text?.toString() != valueStr) digit5View.setText(valueStr)
                        5 -> if (digit6View.text?.toString() != valueStr) digit6View.setText(valueStr)
                    }
                }
            }
            changeNotifyEnabled = true
        }

    var isErrorEnabled: Boolean
        get() = errorEnabled
        set(value) {
            // Returning early skips restyling when the state is unchanged.
            if (errorEnabled == value) return
            errorEnabled = value
            // The error state tints each box with colorError at alpha 20 out of 255, a faint wash.
            // Otherwise the boxes go back to colorSecondary.
            val backgroundColor =
                if (value) ColorUtils.setAlphaComponent(
                    context.getColorFromAttr(R.attr.colorError),
                    20,
                )
                else context.getColorFromAttr(R.attr.colorSecondary)
            // A single space is non-empty error text, so each TextInputLayout enters its error
            // state with no visible message of its own. The shared message lives in errorView.
            val errorText = if (value) " " else null
            digit1Layout.run {
                isErrorEnabled = value
                error = errorText
                boxBackgroundColor = backgroundColor
            }
            digit2Layout.run {
                isErrorEnabled = value
                boxBackgroundColor = backgroundColor
                error = errorText
            }
            digit3Layout.run {
                isErrorEnabled = value
                boxBackgroundColor = backgroundColor
                error = errorText
            }
            digit4Layout.run {
                isErrorEnabled = value
                boxBackgroundColor = backgroundColor
                error = errorText
            }
            digit5Layout.run {
                isErrorEnabled = value
                boxBackgroundColor = backgroundColor
                error = errorText
            }
            digit6Layout.run {
                isErrorEnabled = value
                boxBackgroundColor = backgroundColor
                error = errorText
            }
            // The message line is GONE rather than invisible when off, so it takes no space in the
            // layout.
            errorView.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        // Inflating with this view as root attaches the layout's children here, which bindViews
        // then finds by id. Attributes are applied after binding because their setters touch
        // labelView, errorView and the digit layouts.
        View.inflate(context, R.layout.sso_widget_code_input, this)
        bindViews()

        attrs?.let { applyAttributes(it, defStyle) }
        // Notifications start only here, so nothing changed during construction reaches the
        // listener.
        changeNotifyEnabled = true
    }

    /**
     * Copy and cut keep the interface's default behaviour; only paste adds handling.
     */
    override fun onCopy(clipboardManager: ClipboardManager, editable: Editable?) {
        super.onCopy(clipboardManager, editable)
    }

    override fun onCut(clipboardManager: ClipboardManager, editable: Editable?) {
        super.onCut(clipboardManager, editable)
    }

    override fun onPaste(clipboardManager: ClipboardManager) {
        super.onPaste(clipboardManager)
        // With no clip, no items, or a first item without text, the paste is ignored. Otherwise
        // every non-digit is dropped: a clip of "12-34 56" fills the boxes with 123456, more than
        // six digits uses the first six, and a clip with no digits gives an empty string that
        // clears every box.
        val item = clipboardManager.primaryClip ?: return
        if (item.itemCount > 0) {
            val clipText = item.getItemAt(0).text ?: return
            // Assigning through value suppresses onCodeChanged, so the listener hears nothing of a
            // paste until the next typed edit.
            value = clipText.mapNotNull {
                when (it.isDigit()) {
                    true -> it
                    false -> null
                }
            }.joinToString(separator = "")
        }
    }

    /**
     * Read and apply the styled attributes of this view.
     *
     * @param attrs      the attributes supplied by the client.
     * @param defStyle   the default styling for this view.
     * @param defaultRes the default resource identifiers for these attributes.
     */
    private fun applyAttributes(
        attrs: AttributeSet,
        defStyle: Int,
        defaultRes: Int = 0
    ) {
        // The style resource defaultRes is consulted only when defStyle resolves to nothing in the
        // theme, and its default of 0 means none.
        val resolveAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SsoCodeInputView,
            defStyle,
            defaultRes
        )
        try {
            // Missing attributes become empty strings, so error is "" rather than null when not
            // supplied.
            title = resolveAttrs.getString(R.styleable.SsoCodeInputView_ssoCodeTitle).orEmpty()
            error = resolveAttrs.getString(R.styleable.SsoCodeInputView_ssoCodeError).orEmpty()
            isErrorEnabled =
                resolveAttrs.getBoolean(R.styleable.SsoCodeInputView_ssoCodeInputErrorEnabled, false)
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            resolveAttrs.recycle()
        }
    }

    /**
     * The first five boxes each get a watcher that, once notifications are on, reports the whole
     * code and moves focus to the next box. The sixth box reports the code and calls onCodeCleared
     * instead of moving focus.
     */
    private fun bindViews() {
        labelView = findViewById(R.id.inputLabel)
        errorView = findViewById(R.id.error)
        digit1Layout = findViewById(R.id.digit1Layout)
        digit1View = findViewById<SsoCopyPasteInputEditText>(R.id.digit1).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // This runs for any change, including a deletion, so clearing box one also sends
                // focus to box two.
                override fun afterTextChanged(p0: Editable?) {
                    if (changeNotifyEnabled) {
                        listener?.onCodeChanged(value)
                        digit2View.requestFocus()
                    }
                }
            })
            // Every box shares this view as its copy-paste listener, so onPaste fills all six
            // boxes whichever box the paste arrives in.
            copyPasteListener = this@SsoCodeInputView
        }
        digit2Layout = findViewById(R.id.digit2Layout)
        digit2View = findViewById<SsoCopyPasteInputEditText>(R.id.digit2).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (changeNotifyEnabled) {
                        listener?.onCodeChanged(value)
                        digit3View.requestFocus()
                    }
                }
            })
            copyPasteListener = this@SsoCodeInputView
        }
        digit3Layout = findViewById(R.id.digit3Layout)
        digit3View = findViewById<SsoCopyPasteInputEditText>(R.id.digit3).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (changeNotifyEnabled) {
                        listener?.onCodeChanged(value)
                        digit4View.requestFocus()
                    }
                }
            })
            copyPasteListener = this@SsoCodeInputView
        }
        digit4Layout = findViewById(R.id.digit4Layout)
        digit4View = findViewById<SsoCopyPasteInputEditText>(R.id.digit4).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (changeNotifyEnabled) {
                        listener?.onCodeChanged(value)
                        digit5View.requestFocus()
                    }
                }
            })
            copyPasteListener = this@SsoCodeInputView
        }
        digit5Layout = findViewById(R.id.digit5Layout)
        digit5View = findViewById<SsoCopyPasteInputEditText>(R.id.digit5).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (changeNotifyEnabled) {
                        listener?.onCodeChanged(value)
                        digit6View.requestFocus()
                    }
                }
            })
            copyPasteListener = this@SsoCodeInputView
        }
        digit6Layout = findViewById(R.id.digit6Layout)
        digit6View = findViewById<SsoCopyPasteInputEditText>(R.id.digit6).apply {
            copyPasteListener = this@SsoCodeInputView
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // Edits to the last box report the code first and then call onCodeCleared.
                override fun afterTextChanged(p0: Editable?) {
                    if (changeNotifyEnabled) {
                        listener?.onCodeChanged(value)
                        listener?.onCodeCleared()
                    }
                }
            })
            // On the keyboard's Done action, this calls onCodeCleared. It returns true, consuming
            // the action, when a listener is set and the call gives a non-null result; otherwise
            // false leaves the action to default handling. Other actions are never consumed.
            setOnEditorActionListener { _, i, _ ->
                when (i) {
                    EditorInfo.IME_ACTION_DONE -> {
                        listener?.onCodeCleared()?.let { true } ?: false
                    }

                    else -> false
                }
            }
        }
    }
}
