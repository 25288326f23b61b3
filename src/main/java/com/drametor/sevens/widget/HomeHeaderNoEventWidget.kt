/*
 * Binds the home header shown when there is no event: two radio buttons that mirror
 * CoreApplication.instance.isMens, and a settings button. bind runs BaseWidget.bind, then the
 * holder sets the radios and wires the taps through to settingsListener or checkedListener, which
 * the owner must set. Views are looked up by id on each bind, and any id missing from the layout
 * is skipped through the safe calls.
 */
package com.drametor.sevens.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.EventEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.NotificationSettingsListener
import com.drametor.sevens.view.DebouncingCheckedChangeListener
import javax.inject.Inject
import org.worldrugby.sevens.R

class HomeHeaderNoEventWidget @Inject constructor() : BaseWidget<EventEntity>() {

    var settingsListener: NotificationSettingsListener? = null
    var checkedListener: DebouncingCheckedChangeListener? = null


    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            super.bind(holder, position)
            holder.bind()
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.widget_home_header_no_event,
                parent, false)
        return ViewHolder(root)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            bindRadios(CoreApplication.instance.isMens)
            bindSettingsButton()
        }

        private fun bindSettingsButton() {
            // Each bind replaces the listener, so the button keeps only one handler.
            itemView.findViewById<ImageButton>(com.drametor.sevens.R.id.d)?.setOnClickListener {
                settingsListener?.onNotificationSettingsChanged()
            }
        }

        private fun bindRadios(mensChecked: Boolean) {
            // Listeners are cleared before isChecked is set, so restoring the stored state does
            // not reach checkedListener as a user change.
            itemView.findViewById<RadioButton>(com.drametor.sevens.R.id.v)?.setOnCheckedChangeListener(null)
            itemView.findViewById<RadioButton>(com.drametor.sevens.R.id.w)?.setOnCheckedChangeListener(null)
            // The two buttons always get opposite states: with isMens true, v is checked and w is
            // unchecked.
            itemView.findViewById<RadioButton>(com.drametor.sevens.R.id.v)?.isChecked = mensChecked
            itemView.findViewById<RadioButton>(com.drametor.sevens.R.id.w)?.isChecked = !mensChecked
            // Reattached after the state is set; from here on, each change is passed on with the
            // button and its new state.
            itemView.findViewById<RadioButton>(com.drametor.sevens.R.id.v)?.setOnCheckedChangeListener { button, checked: Boolean ->
                checkedListener?.onCheckedChanged(
                        button, checked)
            }
            itemView.findViewById<RadioButton>(com.drametor.sevens.R.id.w)?.setOnCheckedChangeListener { button, checked ->
                checkedListener?.onCheckedChanged(button, checked)
            }
        }
    }
}
