/*
 * Shows a home card with the current-season top player and top team stats inside a RecyclerView,
 * using the CoreWidgetHolder contract. createViewHolder inflates the card, and each bind wires it
 * up again from the holder's data pair: the first value feeds the player view and the second feeds
 * the team view. A two-button radio group shows one panel at a time. The widget's own field keeps
 * the selected id, so a rebind restores it, and both "more" controls call one shared callback.
 */
package com.drametor.sevens.stats.corewidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.PlayerStatsRootEntity
import com.pl.domain.entities.TeamStatsRootEntity
import com.pl.library.corewidget.CoreWidgetHolder
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.R
import com.drametor.sevens.core.di.scopes.PerFragment
import com.drametor.sevens.core.extensions.setVisible
import com.drametor.sevens.stats.StatsCategories
import com.drametor.sevens.view.stats.TopPlayerStatView
import com.drametor.sevens.view.stats.TopTeamStatView
import javax.inject.Inject

/**
 * Scoped per fragment, so the remembered radio selection lasts as long as that fragment's
 * component does.
 */
@PerFragment
class HomeStatsWidget @Inject constructor() :
    CoreWidgetHolder<Pair<PlayerStatsRootEntity, TeamStatsRootEntity>>() {

    /**
     * Called when either the "more" text or the "more" image is tapped; when it is null, taps do
     * nothing.
     */
    var clickListener: (() -> Unit)? = null

    /**
     * A null holder is skipped without any binding.
     */
    override fun bind(holder: RecyclerView.ViewHolder?, position: Int) {
        holder?.run {
            bindStats(itemView)
        }
    }

    /**
     * Id of the last checked radio button; while null, binding falls back to the players button.
     */
    private var checkedId: Int? = null

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // The parent is passed only for layout params and attachToRoot is false, because
        // RecyclerView adds the view itself.
        val widget = LayoutInflater.from(parent.context)
            .inflate(org.worldrugby.sevens.R.layout.widget_home_stats, parent, false)
        return ViewHolder(widget)
    }

    private fun bindStats(root: View) = with(root) {
        // Both stat views take their theme from the application-wide isMens flag before they are
        // bound.
        findViewById<TopPlayerStatView>(R.id.topPlayerView).setBackgroundTheme(CoreApplication.instance.isMens)
        findViewById<TopPlayerStatView>(R.id.topPlayerView).bind(data.first, StatsCategories.Filter.CURRENT_SEASON)
        findViewById<TopTeamStatView>(R.id.topTeamView).setBackgroundTheme(CoreApplication.instance.isMens)
        findViewById<TopTeamStatView>(R.id.topTeamView).bind(data.second, StatsCategories.Filter.CURRENT_SEASON)
        // The button listeners are attached before check() below, so a change of selection made
        // there already updates panel visibility.
        findViewById<RadioButton>(R.id.playersRadioButton).setOnCheckedChangeListener { b, c ->
            togglePlayerStats(root, b, c)
        }
        findViewById<RadioButton>(R.id.teamsRadioButton).setOnCheckedChangeListener { b, c ->
            toggleTeamStats(root, b, c)
        }
        // The lambda's checkedId shadows the field, so the qualified name is needed to store the
        // new id on the widget.
        findViewById<RadioGroup>(R.id.statsRadioGroup).setOnCheckedChangeListener { group, checkedId ->
            checkedId.let { this@HomeStatsWidget.checkedId = it }
        }
        // Restores the saved selection, or selects players the first time.
        findViewById<RadioGroup>(R.id.statsRadioGroup).check(
            checkedId ?: findViewById<RadioButton>(R.id.playersRadioButton).id
        )
        findViewById<TextView>(R.id.moreTextView)
            .setOnClickListener {
                clickListener?.invoke()
            }
        findViewById<AppCompatImageView>(R.id.moreImageView)
            .setOnClickListener {
                clickListener?.invoke()
            }
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each toggle shows its panel only while its button is checked, so with one button checked in
     * the group just one panel is visible.
     */
    companion object {
        private fun togglePlayerStats(root: View, button: CompoundButton, selected: Boolean) {
            root.findViewById<TopPlayerStatView>(R.id.topPlayerView).setVisible(selected)
        }

        private fun toggleTeamStats(root: View, button: CompoundButton, selected: Boolean) {
            root.findViewById<TopTeamStatView>(R.id.topTeamView).setVisible(selected)
        }
    }
}
