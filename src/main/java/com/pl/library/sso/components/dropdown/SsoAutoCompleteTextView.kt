/*
 * An auto-complete field that hides the soft keyboard when its suggestion list opens, and reports
 * opening and closing to an optional listener. Closing reaches the listener because the view is
 * its own dismiss listener.
 */
package com.pl.library.sso.components.dropdown

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.pl.library.sso.components.extensions.hideKeyboard
import kotlin.jvm.JvmOverloads

class SsoAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialAutoCompleteTextView(context, attrs, defStyle), AutoCompleteTextView.OnDismissListener {

    var dropDownShownListener: OnShowDropDownListener? = null

    init {
        // A later setOnDismissListener call would replace this registration and stop the dismiss
        // reports.
        setOnDismissListener(this)
    }

    override fun onDismiss() {
        dropDownShownListener?.onDropDownDismissed()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun showDropDown() {
        super.showDropDown()
        context.hideKeyboard(rootView)
        dropDownShownListener?.onDropDownShown()
    }

    interface OnShowDropDownListener {
        fun onDropDownShown()
        fun onDropDownDismissed()
    }
}
