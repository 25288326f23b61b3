/*
 * Displays an event's winner inside a padded, rounded light-gray vertical card. When the event has
 * no winner, it falls back to the tbc string resource.
 */
package com.drametor.sevens.view.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pl.domain.entities.EventEntity
import com.drametor.sevens.databinding.ViewEventWinnersBinding
import com.drametor.sevens.utils.UiUtils
import org.worldrugby.sevens.R

class EventWinnersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout's views directly to this LinearLayout.
     */
    private var binding = ViewEventWinnersBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = UiUtils.dpToPx(context, 8f)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.rect_rounded_corners_light_gray2_30)
        orientation = VERTICAL
    }

    fun setWinners(event: EventEntity) {
        binding.tvWinners.text = event.winner ?: context.getString(R.string.tbc)
    }
}
