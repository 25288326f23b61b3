/*
 * Renders a fixed list of menu buttons. Each row is a ForegroundButton built in code, 45dp tall
 * and full width. onBindViewHolder styles it from the ButtonInfo at its position, and a click
 * passes that ButtonInfo's action id to the listener set through setActionListener.
 */
package com.drametor.sevens.more

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.utils.ButtonInfo
import com.drametor.sevens.utils.SpannableHelper
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.view.foreground.ForegroundButton
import org.worldrugby.sevens.R

class MoreAdapter(menu: List<ButtonInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val buttons = menu
    private val normalSpan = UiUtils.regularTypefaceSpan
    private val accentSpan = UiUtils.boldTypefaceSpan
    private var listener: ButtonActionListener? = null
    private val spannableHelper = SpannableHelper()

    private fun bindClickListener(buttonInfo: ButtonInfo, view: View) {
        // The listener is force-unwrapped, so a row clicked before a non-null listener is set will
        // throw. The view argument is ignored.
        listener!!.onButtonClick(buttonInfo.buttonAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ButtonViewHolder) {
            val button = holder.button
            val ctx = button.context
            val info = buttons[position]
            // extraTopMargin is kept in the view tag, and nothing in this adapter reads it back.
            button.tag = info.extraTopMargin
            button.setBackgroundResource(info.bgResId)
            button.foreground = UiUtils.getSelectableItemBackground(ctx)
            // A single helper is shared by every bind, so it is cleared first to drop the previous
            // row's text.
            spannableHelper.clear()
            // An accent background switches the label to the bold span.
            val isAccent = info.bgResId == R.drawable.rect_rounded_corners_accent
            // This upper-cases the label stored in the ButtonInfo itself, and it is harmless on
            // repeated binds.
            if (isAccent) info.label = info.label.toUpperCase()
            spannableHelper.appendWithSpan(info.label, if (isAccent) accentSpan else normalSpan)
            button.text = spannableHelper
            button.setTextColor(ContextCompat.getColor(ctx, R.color.dark_bg_light_primary_text))
            button.gravity = Gravity.CENTER_VERTICAL
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            button.setPadding(UiUtils.dpToPx(ctx, 8f), 0, UiUtils.dpToPx(ctx, 8f), 0)
            button.textViewDrawableDelegate
                .setDrawables(info.leftIconResId, -1, info.rightIconResId, -1,
                    UiUtils.dpToPx(ctx, 20f), UiUtils.dpToPx(ctx, 20f))
            button.compoundDrawablePadding = UiUtils.dpToPx(ctx, 8f)
            // The click listener is replaced on each bind, so a recycled view always carries the
            // action of its current row.
            holder.itemView.setOnClickListener { view -> bindClickListener(info, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val button = ForegroundButton(parent.context)
        return ButtonViewHolder(button)
    }

    private inner class ButtonViewHolder(val button: ForegroundButton) :
        RecyclerView.ViewHolder(button) {

        init {
            val ctx = itemView.context
            val height = UiUtils.dpToPx(ctx, 45f)
            // Only the height is fixed here, at 45dp converted to pixels, and the width fills the
            // parent.
            button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    /**
     * Passing null clears the listener, and any click after that will throw in bindClickListener.
     */
    fun setActionListener(listener: ButtonActionListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    interface ButtonActionListener {
        fun onButtonClick(buttonAction: Int)
    }
}
