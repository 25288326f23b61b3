package com.pl.library.sso.components.input

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pl.library.sso.components.R
import com.pl.library.sso.components.extensions.getColorFromAttr
import com.pl.library.sso.components.extensions.getResIdFromAttr
import com.pl.library.sso.components.extensions.getTypefaceFromAttr
import com.pl.library.sso.components.extensions.dpToPx
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class SsoInputFieldView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  // listener notified of input events
  var inputFieldListener: InputFieldListener? = null

  // variables from layout
  private val inputLayout: TextInputLayout
  private val inputEditText: TextInputEditText
  private val tooltip: ImageView
  private val inputLabel: TextView
  private val infoView: TextView
  private val statusView: TextView

  // tooltip builder
  private lateinit var tooltipBuilder: Balloon.Builder

  // last status set, used to skip repeated updates of the same status
  private var lastStatus: String? = null

  init {
    // inflate the view
    View.inflate(context, R.layout.sso_widget_input_field, this)

    // bind views
    inputLayout = findViewById(R.id.inputLayout)
    // Each instance gets fresh ids so several of these views in one layout don't clash on the
    // inflated child ids; anything anchored to the old id must be re-pointed.
    inputLayout.id = View.generateViewId()
    inputEditText = findViewById(R.id.inputEditText)
    // Also keeps Android's per-id view state saving from restoring one field's text into another
    // field.
    inputEditText.id = View.generateViewId()
    tooltip = findViewById(R.id.tooltip)
    inputLabel = findViewById(R.id.inputLabel)
    infoView = findViewById(R.id.info)
    statusView = findViewById(R.id.status)

    // setup the tooltip builder
    setupTooltip()

    // configure defaults / states if found in attributes.
    attrs?.also { applyAttributes(it) }

    // add listeners
    inputEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

      override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

      override fun afterTextChanged(editable: Editable?) {
        // Null editable is reported as an empty string, so listeners never receive null.
        inputFieldListener?.onValueChanged(editable?.toString() ?: "")
      }
    })

    inputEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        inputFieldListener?.onFocusGained()
      } else {
        inputFieldListener?.onFocusLost()
      }
    }

    // With no listener the action is reported as unhandled, so the IME default behaviour still
    // runs.
    inputEditText.setOnEditorActionListener { _, actionId, _ ->
      inputFieldListener?.onAction(actionId) ?: false
    }

    tooltip.setOnClickListener { showTooltip() }
  }

  // -------------------------------------------------------------------------------------- //
  // region [ Public Methods ]
  // -------------------------------------------------------------------------------------- //

  /** Clears error state. */
  fun clearError() {
    // Returns early when errors are disabled, so the background colour and error text are only
    // reset while an error is showing.
    if (!isErrorEnabled()) return
    // Drops any click handler left by showError so an old action can't fire on the cleared
    // message.
    findViewById<AppCompatTextView>(R.id.textinput_error).setOnClickListener(null)
    inputLayout.boxBackgroundColor =
      context.getColorFromAttr(R.attr.colorSecondary)
    setError(null)
    setErrorEnabled(false)
  }

  /** Checks if the error is `enabled` on the input field. */
  fun isErrorEnabled(): Boolean {
    return inputLayout.isErrorEnabled
  }

  /**
   * Shows an error message for the view.
   * @param errorMessage String resource, description of the issue
   * @param onClick Action to perform when the error message field is clicked
   */
  fun showErrorResource(
    @StringRes errorMessage: Int,
    onClick: (() -> Unit)? = null,
  ) {
    showError(
      context.getString(errorMessage),
      onClick
    )
  }

  /**
   * Shows an error message for the view.
   * @param errorMessage Description of the issue
   * @param onClick Action to perform when the error message field is clicked
   */
  fun showError(errorMessage: String, onClick: (() -> Unit)? = null) {

    // clear any info that may be set.
    info = ""

    // show error message and text field.
    setError(errorMessage)
    // Tints the box with the error colour at alpha 20 of 255, roughly an 8% wash.
    inputLayout.boxBackgroundColor = ColorUtils.setAlphaComponent(
      context.getColorFromAttr(R.attr.colorError), 20)
    // Enabled after setError, so the error TextView exists before it is looked up and styled
    // below.
    setErrorEnabled(true)

    // style the error message and add its icon
    val textView = findViewById<AppCompatTextView>(R.id.textinput_error)
    val errorStyle = textView.context.getResIdFromAttr(R.attr.ssoTextAppearanceErrorOnBackground)
    // The single-argument setTextAppearance needs API 23 (M); older devices use the deprecated
    // Context overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      textView.setTextAppearance(errorStyle)
    } else {
      @Suppress("DEPRECATION")
      textView.setTextAppearance(textView.context, errorStyle)
    }
    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sso_ic_error, 0, 0, 0)
    // 10 is taken as dp and converted to pixels for the gap between icon and text.
    textView.compoundDrawablePadding = 10.dpToPx()

    // add top padding to the error message
    val topPadding = 8.dpToPx()
    textView.setPadding(textView.paddingLeft, topPadding, textView.paddingRight, textView.paddingBottom)

    // set click listener if defined
    if (onClick != null) {
      textView.setOnClickListener {
        onClick()
      }
    }
  }

  fun setErrorEnabled(enabled: Boolean) {
    this.inputLayout.setErrorEnabled(enabled)
  }

  fun setReadOnly(isReadOnly: Boolean) {
    inputEditText.isEnabled = !isReadOnly
  }

  fun setStatusAppearance(@AttrRes textAppearance: Int) {
    val textAppearanceAttrs = intArrayOf(textAppearance)
    val styledAttributes = context.obtainStyledAttributes(textAppearanceAttrs)
    // Falls back to the primary flag style when the theme doesn't define the given attribute.
    val resourceId = styledAttributes.getResourceId(0, R.style.SsoTextAppearanceFlagPrimary)
    // Recycled straight after reading, because TypedArray instances are pooled.
    styledAttributes.recycle()

    TextViewCompat.setTextAppearance(
      statusView,
      resourceId
    )
  }

  fun setTooltipVisible(visible: Boolean) {
    tooltip.isVisible = visible
  }

  fun showTooltip() {
    val balloon = tooltipBuilder.build()
    balloon.showAlignTop(tooltip, 80, -20)
  }

  // endregion [ Public Methods ]
  // -------------------------------------------------------------------------------------- //


  // -------------------------------------------------------------------------------------- //
  // region [ Private Methods ]
  // -------------------------------------------------------------------------------------- //

  private fun applyAttributes(attributeSet: AttributeSet) {
    val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.SsoInputFieldView, 0, 0)
    try {
      // Title and hint fall back to empty strings, so their setters never get null.
      title = styledAttributes.getString(R.styleable.SsoInputFieldView_ssoInputFieldTitle) ?: ""
      hint = styledAttributes.getString(R.styleable.SsoInputFieldView_ssoInputFieldHint) ?: ""
      // A missing status attribute gives null, which keeps the status view hidden.
      status = styledAttributes.getString(R.styleable.SsoInputFieldView_ssoInputFieldStatus)
      setReadOnly(styledAttributes.getBoolean(R.styleable.SsoInputFieldView_ssoInputFieldReadOnly, false))
      setErrorEnabled(styledAttributes.getBoolean(R.styleable.SsoInputFieldView_ssoInputFieldErrorEnabled, false))
      // Visibility is set again by the toolTipText setter just below, so both paths must agree.
      setTooltipVisible((styledAttributes.getString(R.styleable.SsoInputFieldView_ssoInputFieldTooltip) ?: "").isNotBlank())
      toolTipText = styledAttributes.getString(R.styleable.SsoInputFieldView_ssoInputFieldTooltip) ?: ""

      inputLayout.setEndIconMode(styledAttributes.getInt(R.styleable.SsoInputFieldView_endIconMode, 0))
      inputEditText.inputType = styledAttributes.getInt(R.styleable.SsoInputFieldView_android_inputType, inputEditText.inputType)
      // A default of 5 equals EditorInfo.IME_ACTION_NEXT.
      inputEditText.imeOptions = styledAttributes.getInt(R.styleable.SsoInputFieldView_android_imeOptions, 5)

      // Applied last, and only when present, because setting info also clears any error state.
      styledAttributes.getString(R.styleable.SsoInputFieldView_ssoInputFieldInfo)?.also { info = it }
    } finally {
      // Recycled in finally so the pooled TypedArray is returned even if an attribute read throws.
      styledAttributes.recycle()
    }
  }

  /** Set the error/status messaging when the last error message isn't the new error message  */
  private fun setError(message: String?) {
    // Compares against the text already shown so a repeated message doesn't re-set and re-animate
    // the error.
    val errorMessage = inputLayout.error?.toString()
    if (message != errorMessage) {
      inputLayout.error = message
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
      .setCornerRadius(0F)

    val tooltipFont = context.getTypefaceFromAttr(R.attr.ssoBoldFont)
    // Without a bold font in the theme, the balloon keeps its default typeface.
    if (tooltipFont != null) {
      tooltipBuilder.setTextTypeface(tooltipFont)
    }
  }

  // endregion [ Private Methods ]
  // -------------------------------------------------------------------------------------- //


  // -------------------------------------------------------------------------------------- //
  // region [ Public Getters / Setters ]
  // -------------------------------------------------------------------------------------- //

  /** Checks if the error message is currently displayed. */
  val hasError: Boolean get() = inputLayout.error != null

  /** Retrieve the error message if any is set */
  val error: String? get() = inputLayout.error?.toString()

  /** Set/Retrieve the input field's hint `String` */
  var hint: String
    get() = inputEditText.hint?.toString() ?: ""
    set(value) { if (value != inputEditText.hint?.toString()) inputEditText.hint = value }

  /** Set/Retrieve the info `String` shown with the input field.  */
  var info: String
    get() = infoView.text?.toString() ?: ""
    set(value) {
      clearError()
      // clearError runs before the equality check, so setting the same info again still wipes any
      // shown error.
      if (value == infoView.text) return
      infoView.text = value
      // anchor the info view to the regenerated input layout id
      infoView.layoutParams =
        (infoView.layoutParams as LayoutParams).apply { topToBottom = inputLayout.id }
      infoView.isVisible = value.isNotBlank()
    }

  /** Set/Retrieve the input status `String` shown with the input field. */
  var status: String?
    get() = statusView.text?.toString()
    set(value) {
      // Checked against the cached value rather than the view text, so a status set directly on
      // statusView elsewhere could be skipped.
      if (value == lastStatus) return
      lastStatus = value
      statusView.text = value
      // Only null hides the view; an empty string leaves an empty but visible status.
      statusView.isVisible = value != null
    }


  /** Set/Retrieve the input title `String` shown in the input label. */
  var title: String
    get() = inputLabel.text?.toString() ?: ""
    set(value) { if (value != inputLabel.text?.toString()) inputLabel.text = value }

  /** Set/Retrieve the tooltip `String` displayed in the tooltip balloon. */
  var toolTipText: String
    get() = tooltipBuilder.text.toString()
    set(value) { tooltipBuilder.setText(value); setTooltipVisible(value.isNotBlank()) }

  /** Set/Retrieve the input value `String` displayed in the input field. */
  var value: String
    get() = inputEditText.text?.toString() ?: ""
    set(value) {
      if (value != inputEditText.text?.toString()) {
        inputEditText.setText(value)
        // Moves the cursor to the end for a non-blank value; for empty or blank text the selection
        // is left as setText placed it.
        if (value.isNotBlank()) {
          inputEditText.setSelection(value.length)
        }
      }
    }

  // endregion [ Public Getters / Setters ]
  // -------------------------------------------------------------------------------------- //
}
