/*
 * Base fragment with helpers that fill a LinearLayout with one child per value of an enum from
 * StatsCategories, in enum order. Each helper reuses the child already at the same index if it has
 * the right view type, and otherwise creates a new view and appends it. It then passes the enum's
 * size to UiUtils.setChildWeights. Extra-stat buttons open StatsListActivity for their stat, type
 * and filter. Featured-stat views call the caller's body once per stat during setup and again when
 * their retry listener fires.
 */
package com.drametor.sevens.stats

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.extensions.setMargins
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.view.foreground.ForegroundButton
import com.drametor.sevens.view.stats.TopPlayerStatView
import com.drametor.sevens.view.stats.TopTeamStatView

import org.worldrugby.sevens.R

open class BaseTopStatsFragment : CoreDaggerFragment() {

    /**
     * Sends the stat's code, not its label, to StatsListActivity; for example, RED_CARDS passes
     * "REDCARDS".
     */
    private fun onExtraStatClick(
        stat: StatsCategories.ExtraStat,
        type: StatsCategories.Type,
        filter: StatsCategories.Filter,
        view: View
    ) {
        view.context.startActivity(
            StatsListActivity.createIntent(view.context, stat.code, type, filter)
        )
    }

    /**
     * Re-runs the caller's body for the stat this view was built for; the view argument is not
     * used.
     */
    private fun onFeaturedPlayerStatClick(
        body: (StatsCategories.FeaturedStat) -> Unit,
        stat: StatsCategories.FeaturedStat,
        view: View?
    ) {
        body(stat)
    }

    /**
     * Same retry path as the player version, used for team stat views.
     */
    private fun onFeaturedTeamStatClick(
        body: (StatsCategories.FeaturedStat) -> Unit,
        stat: StatsCategories.FeaturedStat,
        view: View?
    ) {
        body(stat)
    }

    protected fun addExtraStatButtons(container: LinearLayout, type: StatsCategories.Type, filter: StatsCategories.Filter) {
        // Example: a container holding three ForegroundButtons reuses indices 0 to 2 and creates
        // buttons for the other four of the seven ExtraStat values. A child of another type at an
        // index is left in place, and the new button goes to the end. Children beyond the seventh
        // are not touched.
        StatsCategories.ExtraStat.values().forEachIndexed { index, stat ->
            val btnExtraStat = (if (index < container.childCount)
                container.getChildAt(index) as? ForegroundButton
            else
                null) ?: ForegroundButton(container.context)
                    .also(container::addView)

            // Records on the button which stat it stands for.
            btnExtraStat.tag = stat
            btnExtraStat.setMargins(0, UiUtils.dpToPx(btnExtraStat.context, 4f), 0, UiUtils.dpToPx(btnExtraStat.context, 4f))
            // A new button was added to the container before this line, so its layoutParams are
            // non-null when the height is set.
            btnExtraStat.layoutParams.height = UiUtils.dpToPx(btnExtraStat.context, 45f)
            btnExtraStat.setPadding(UiUtils.dpToPx(btnExtraStat.context, 8f), 0, UiUtils.dpToPx(btnExtraStat.context, 8f), 0)
            btnExtraStat.setTextColor(ContextCompat.getColor(btnExtraStat.context, R.color.light_bg_dark_primary_text))
            btnExtraStat.text = stat.label
            btnExtraStat.gravity = Gravity.CENTER_VERTICAL
            btnExtraStat.typeface = ResourcesCompat.getFont(requireContext(), R.font.blake_regular)
            // Passes -1 in every slot except the third, which gets the forward-arrow drawable,
            // followed by two 20dp sizes.
            btnExtraStat.textViewDrawableDelegate.setDrawables(
                -1,
                -1,
                R.drawable.vector_ic_arrow_forward_black,
                -1,
                UiUtils.dpToPx(btnExtraStat.context, 20f),
                UiUtils.dpToPx(btnExtraStat.context, 20f)
            )

            btnExtraStat.background = ContextCompat.getDrawable(btnExtraStat.context, R.drawable.rect_rounded_corners_light_gray)
            btnExtraStat.foreground = UiUtils.getSelectableItemBackground(btnExtraStat.context)
            // The listener captures this stat together with the type and filter given to this
            // call.
            btnExtraStat.setOnClickListener { view -> onExtraStatClick(stat, type, filter, view) }
        }
        // Passes the number of ExtraStat values, which is 7, not the container's childCount.
        UiUtils.setChildWeights(container, StatsCategories.ExtraStat.values().size)
    }

    protected fun addPlayerStatViews(container: LinearLayout, body: (StatsCategories.FeaturedStat) -> Unit) {
        StatsCategories.FeaturedStat.values().forEachIndexed { index, stat ->
            val view = (if (index < container.childCount)
                container.getChildAt(index) as? TopPlayerStatView
            else
                null) ?: TopPlayerStatView(container.context)
                    .also(container::addView)

            view.tag = stat
            // The view's theme follows the application's isMens flag.
            view.setBackgroundTheme(CoreApplication.getInstance().isMens)
            view.setMargins(0, UiUtils.dpToPx(view.context, 8f), 0, UiUtils.dpToPx(view.context, 8f))
            // If the view has no progressLoaderPanel, no retry listener is set. The lambda's view
            // is the one setRetryListener supplies and shadows the outer view.
            view.progressLoaderPanel?.setRetryListener { view -> onFeaturedPlayerStatClick(body, stat, view) }

            // Starts the caller's work for every featured stat during setup, in order from POINTS
            // to OFFLOADS.
            body(stat)
        }
        // Passes the number of FeaturedStat values, which is 5.
        UiUtils.setChildWeights(container, StatsCategories.FeaturedStat.values().size)
    }

    /**
     * Follows the same reuse, styling, retry and setup flow as addPlayerStatViews, but with
     * TopTeamStatView children.
     */
    protected fun addTeamStatViews(container: LinearLayout, body: (StatsCategories.FeaturedStat) -> Unit) {
        StatsCategories.FeaturedStat.values().forEachIndexed { index, stat ->
            val view = (if (index < container.childCount)
                container.getChildAt(index) as? TopTeamStatView
            else
                null) ?: TopTeamStatView(container.context)
                    .also(container::addView)

            view.tag = stat
            view.setBackgroundTheme(CoreApplication.getInstance().isMens)
            view.setMargins(0, UiUtils.dpToPx(view.context, 8f), 0, UiUtils.dpToPx(view.context, 8f))
            view.progressLoaderPanel?.setRetryListener { view -> onFeaturedTeamStatClick(body, stat, view) }

            body(stat)
        }
        UiUtils.setChildWeights(container, StatsCategories.FeaturedStat.values().size)
    }

}
