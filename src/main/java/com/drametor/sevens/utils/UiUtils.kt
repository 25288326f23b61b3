/*
 * Theme-aware colors, gradients, font spans, layout-weight helpers and density conversion for
 * views. The color getters choose between light-background and dark-background resources from a
 * flag. The drawable and span helpers build a new object on every call. One shared mutable field
 * caches the screen density after the first dpToPx call.
 */
package com.drametor.sevens.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.style.MetricAffectingSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.drametor.sevens.CoreApplication
import org.worldrugby.sevens.R

object UiUtils {
    /**
     * Zero means the density has not been read; after the first dpToPx call, the first context's
     * density is used for every later call.
     */
    private var cachedDensity: Float = 0f

    /**
     * Without a flag, the light-background color is returned.
     */
    fun getPrimaryTextColor(context: Context, isDarkTheme: Boolean = false): Int {
        return if (isDarkTheme) {
            ContextCompat.getColor(
                context,
                R.color.dark_bg_light_primary_text
            )
        } else {
            ContextCompat.getColor(
                context,
                R.color.light_bg_dark_primary_text
            )
        }
    }

    fun getSecondaryTextColor(context: Context, darkTheme: Boolean): Int {
        return if (darkTheme) {
            ContextCompat.getColor(
                context,
                R.color.dark_bg_light_secondary_text
            )
        } else {
            ContextCompat.getColor(
                context,
                R.color.light_bg_dark_secondary_text
            )
        }
    }

    fun getDividerColor(context: Context, darkTheme: Boolean): Int {
        return if (darkTheme) {
            ContextCompat.getColor(
                context,
                R.color.dark_bg_divider
            )
        } else {
            ContextCompat.getColor(
                context,
                R.color.light_bg_divider
            )
        }
    }

    /**
     * Creates a redefined GradientDrawable instance
     *
     * @param orientation TOP_BOTTOM, LEFT_RIGHT, BL_TR,TL_BR,BOTTOM_TOP,RIGHT_LEFT,TR_BL,BR_TL
     */
    fun createGradientDrawable(
        orientation: GradientDrawable.Orientation,
        colorStart: Int,
        colorEnd: Int
    ): GradientDrawable {
        // A two-stop gradient with square corners; gradientBackground passes a transparent end
        // color so the color fades out.
        return GradientDrawable(orientation, intArrayOf(colorStart, colorEnd))
            .apply {
                cornerRadius = 0f
            }
    }

    /**
     * A gradient from color to transparent, size pixels long across the orientation.
     */
    fun gradientBackground(orientation: GradientDrawable.Orientation, size: Int, color: Int): GradientDrawable =
        createGradientDrawable(orientation, color, Color.TRANSPARENT).apply { setSize(size, size) }

    /**
     * Gives each child of the container an equal share of count.
     */
    fun setChildWeights(container: LinearLayout, count: Int) {
        // The weight sum is count while each remaining child gets weight 1, so three children with
        // count 3 each take a third, and two children with count 3 fill only two thirds.
        container.weightSum = count.toFloat()
        // Children whose params are not LinearLayout params keep their weight.
        for (i in 0 until container.childCount) {
            (container.getChildAt(i).layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
        }
        container.requestLayout()
    }

    /**
     * Drops the buttons past count and shares the width among the rest.
     */
    fun updateRadioGroup(group: RadioGroup, count: Int) {
        // Removal comes first so the weights are set only on the buttons that remain.
        removeChildrenFrom(group, count)
        setChildWeights(group, count)
    }

    /**
     * Uses system resources, so this is the full display width in pixels, not the width of any one
     * window.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun removeChildrenFrom(container: ViewGroup, i: Int) {
        // Removes everything from index i to the end; with five children and i of 3, two views go,
        // and with i at or past the child count nothing is removed.
        if (container.childCount > i)
            container.removeViews(i, container.childCount - i)
    }

    fun dpToPx(ctx: Context, dp: Float): Int {
        if (cachedDensity == 0f) {
            cachedDensity = ctx.resources.displayMetrics.density
        }

        // Rounds to the nearest pixel; 4.5dp at density 2.0 gives 9.
        return Math.round(dp * cachedDensity)
    }

    fun getAccentButtonBackground(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.button_rounded_corners_accent)
    }

    fun getWomensBlueButtonBackground(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.button_rounded_corners_womens_blue)
    }

    /**
     * Each read loads the font through the application context and wraps it in a new span.
     */
    val regularTypefaceSpan: MetricAffectingSpan
        get() = CustomTypefaceSpan(
            ResourcesCompat.getFont(
                CoreApplication.instance,
                R.font.blake_regular
            )
        )

    val boldTypefaceSpan: MetricAffectingSpan
        get() = CustomTypefaceSpan(
            ResourcesCompat.getFont(
                CoreApplication.instance,
                R.font.blake_bold
            )
        )

    /**
     * The span of small labels such as "KO".
     */
    fun labelSpan(): MetricAffectingSpan = regularTypefaceSpan

    fun getSelectableItemBackground(context: Context): Drawable? {
        // The attribute array holds one entry, so index 0 below is selectableItemBackground.
        val typedValue = context.obtainStyledAttributes(
            intArrayOf(R.attr.selectableItemBackground)
        )
        val backgroundDrawable = typedValue.getDrawable(0)
        // The drawable is read before recycle, because the typed array must not be used once
        // recycled.
        typedValue.recycle()
        return backgroundDrawable
    }
}
