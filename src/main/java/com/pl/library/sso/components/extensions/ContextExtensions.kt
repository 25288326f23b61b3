/*
 * Resolves theme attributes of a Context into a color int, a resource id or a Typeface, and hides
 * the soft keyboard. The id and font helpers read the attribute through a styled-attribute array,
 * recycle it in a finally block, and return -1 or null instead of throwing.
 */
package com.pl.library.sso.components.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

@ColorInt
internal fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    // The color comes from the resource the attribute resolves to, so the attribute must point at
    // a color resource.
    return ContextCompat.getColor(this, typedValue.resourceId)
}

@SuppressLint("ResourceType")
internal fun Context.getResIdFromAttr(
    @AttrRes attrId: Int,
    typedValue: TypedValue = TypedValue()
): Int {
    // With the default TypedValue the style id is 0, so the attribute is read from the theme.
    val resIdArray = obtainStyledAttributes(typedValue.resourceId, intArrayOf(attrId))
    var result = -1
    try {
        theme.resolveAttribute(attrId, typedValue, true)
        // Yields -1 when the attribute is undefined or holds no resource.
        result = resIdArray.getResourceId(0, -1)
    } catch (e: Exception) {
        // Ignore this exception and return -1
    } finally {
        resIdArray.recycle()
    }
    return result
}

internal fun Context.getTypefaceFromAttr(
    fontAttr: Int,
    typedValue: TypedValue = TypedValue()
): Typeface? {
    val resIdArray = obtainStyledAttributes(typedValue.resourceId, intArrayOf(fontAttr))
    var result: Typeface? = null
    try {
        theme.resolveAttribute(fontAttr, typedValue, true)
        // An unknown id makes getFont throw, and the catch turns that into null.
        result = ResourcesCompat.getFont(this, resIdArray.getResourceId(0, -1))
    } catch (e: Exception) {
        // Ignore this exception and return null
    } finally {
        resIdArray.recycle()
    }
    return result
}

/**
 * Hides the soft keyboard from the window of [rootView].
 */
internal fun Context.hideKeyboard(rootView: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // If the service is missing, the safe cast gives null and nothing happens.
    imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
}
