/*
 * Compound view that shows a prompt, a coloured progress bar and one row per constraint, each row
 * marked with a tick or bullet icon. The init block inflates the layout, binds the prompt and bar,
 * and then reads style attributes into the icons, margins, bar radius and bar colours. All of this
 * must finish before constraints or prompt are assigned, because both setters use the bound views.
 * Assigning constraints recomputes the bar fraction, removes rows whose prompts are gone, reuses
 * or inflates rows in map order, and updates their icons.
 */
package com.pl.library.sso.components.validation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getColorOrThrow
import androidx.core.view.children

import com.pl.library.sso.components.R
import com.pl.library.sso.components.extensions.dpToPx
import com.pl.library.sso.components.extensions.getColorFromAttr

class SsoInputValidationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr
        .ssoInputValidationStyle
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * These lateinit fields are set in bindViews from the inflated layout; using them before that
     * throws.
     */
    private lateinit var promptView: TextView
    private lateinit var successIcon: Drawable
    private lateinit var pointIcon: Drawable
    private lateinit var progressBar: SsoProgressBar

    private var progressBarMargin: Int = 0
    private var constraintItemMargin: Int = 0


    /**
     * Map of constraints to validate inputs against. The key is the prompt, the value is if that
     * constraint is satisfied.
     */
    var constraints: Map<String, Boolean> = mapOf()
        set(value) {
            // Visibility is set before the equality check, so even an unchanged map shows or hides
            // the prompt and bar. This overrides the blank-prompt rule in the prompt setter.
            promptView.visibility = if (value.isEmpty()) GONE else VISIBLE
            progressBar.visibility = if (value.isEmpty()) GONE else VISIBLE

            if (field == value) return
            field = value
            // This is the fraction of satisfied constraints. For example, three prompts with two
            // true give 2/3 ≈ 0.667, which the bar draws in its middle colour.
            progressBar.complete =
                field.filterValues { it }.count().toFloat() / field.count().toFloat()
            progressBar.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
                .apply { setMargins(0, progressBarMargin, 0, 0) }

            // Rows are matched to prompts by tag, and any child other than the prompt and bar
            // whose tag is no longer a key is removed. Walking a copied list lets removeView run
            // without shifting the children being iterated.
            children.toList().forEach {
                // Remove unused constraints from view
                if (it.id != R.id.progressBar && it.id != R.id.validationPrompt) {
                    if (field.isEmpty() || field.keys.none { prompt ->
                            prompt == it.tag
                        }) removeView(it)
                }
            }

            val inflater = LayoutInflater.from(context)
            // Rows sit after the prompt and bar, so entry i is expected at child i + 2. A child
            // there with the same tag is reused; otherwise a new row is inflated and inserted at
            // that position. For example, going from A, B, C to A, C removes B, then finds A at 2
            // and C at 3 and reuses both.
            field.toList().forEachIndexed { index, it ->
                val textView = (getChildAt(index + 2) as? TextView)?.takeIf { view ->
                    view.tag == it.first
                }
                    ?: (inflater.inflate(R.layout.sso_widget_validation_item, this, false) as TextView)
                        .apply {
                            text = it.first
                            tag = it.first
                            layoutParams = LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                            ).apply { setMargins(0, constraintItemMargin, 0, 0) }
                            addView(this, index + 2)
                        }
                // The icon is refreshed on every row, reused or new, so a constraint flipping
                // between false and true swaps the bullet and the tick.
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    if (it.second) successIcon else pointIcon,
                    null,
                    null,
                    null
                )
            }
            requestLayout()
        }

    /**
     * The prompt describing the constraints
     */
    var prompt: String
        get() = promptView.text.toString()
        set(value) {
            // Text is written only when it changed, and a blank prompt hides the view.
            if (promptView.text.toString() != value) promptView.text = value
            promptView.visibility = if (value.isBlank()) GONE else VISIBLE
        }


    init {
        orientation = VERTICAL
        // The layout is attached to this view before bindViews, which looks up the prompt and bar
        // by id.
        LayoutInflater.from(context).inflate(R.layout.sso_widget_validation, this, true)
        bindViews()

        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SsoInputValidationView,
                defStyleAttr,
                R.style.SsoWidgetInputValidation
            )

        try {
            prompt = typedArray.getString(R.styleable.SsoInputValidationView_ssoValidationPrompt)
                ?: ""

            context.getColorFromAttr(R.attr.colorOnBackground)

            // If the style gives no icon, this falls back to the library drawable; the !! throws
            // if that resource cannot be loaded.
            successIcon = typedArray.getDrawable(R.styleable.SsoInputValidationView_ssoValidationSuccessIcon)
                ?: ResourcesCompat.getDrawable(
                    typedArray.resources,
                    R.drawable.sso_ic_tick,
                    context.theme
                )!!

            pointIcon = typedArray.getDrawable(R.styleable.SsoInputValidationView_ssoValidationPointIcon)
                ?: ResourcesCompat.getDrawable(
                    typedArray.resources,
                    R.drawable.sso_ic_bullet_point,
                    context.theme
                )!!

            progressBarMargin = typedArray.getDimensionPixelSize(
                R.styleable.SsoInputValidationView_ssoValidationProgressBarMargin, 0
            )

            // Rows default to an 8 dp top margin when the style sets none, while the bar margin
            // defaults to 0.
            constraintItemMargin = typedArray.getDimensionPixelSize(
                R.styleable.SsoInputValidationView_ssoValidationConstraintItemMargin,
                8.dpToPx()
            )

            progressBar.radius =
                typedArray.getDimension(R.styleable.SsoInputValidationView_ssoValidationProgressBarRadius, 0F)

            // getColorOrThrow throws if the resolved style lacks this colour, so all four bar
            // colours must be defined.
            progressBar.noValidationColor =
                typedArray.getColorOrThrow(R.styleable.SsoInputValidationView_ssoValidationBarColor)
            progressBar.startValidationColor =
                typedArray.getColorOrThrow(R.styleable.SsoInputValidationView_ssoValidationBarStartColor)
            progressBar.midValidationColor =
                typedArray.getColorOrThrow(R.styleable.SsoInputValidationView_ssoValidationBarMidColor)
            progressBar.endValidationColor =
                typedArray.getColorOrThrow(R.styleable.SsoInputValidationView_ssoValidationBarEndColor)

        } finally {
            // Recycle the TypedArray after obtaining necessary attributes
            typedArray.recycle()
        }
    }

    private fun bindViews() {
        promptView = findViewById(R.id.validationPrompt)
        progressBar = findViewById(R.id.progressBar)
    }
}
