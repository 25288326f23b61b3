/*
 * Shows the leading team for one statistic and the next two teams as rows, following the same
 * construction, bind and view-all flow as the player card. The constructor inflates the team
 * template and hands the image, indicator, content and button areas to a ProgressLoaderPanel. bind
 * fills the headline, adds the rows, hides the loader and makes the button open the TEAM
 * statistics list.
 */
package com.drametor.sevens.view.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.pl.domain.entities.TeamStatEntity
import com.pl.domain.entities.TeamStatsRootEntity
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.stats.StatsCategories
import com.drametor.sevens.stats.StatsListActivity
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.foreground.ForegroundButton
import java.util.Locale
import org.worldrugby.sevens.R

class TopTeamStatView : CardView {

    private val tvTitle: TextView by bindView(R.id.tv_title)
    private val imgBackground: ImageView by bindView(R.id.img_background)
    private val imgTopTeamFlag: ImageView by bindView(R.id.img_top_team_flag)
    private val tvTopTeamName: TextView by bindView(R.id.tv_top_team_name)
    private val tvTopTeamScore: TextView by bindView(R.id.tv_top_team_score)
    private val containerImage: RelativeLayout by bindView(R.id.container_image)
    private val indicatorTop: View by bindView(R.id.top_indicator)
    private val containerContent: LinearLayoutCompat by bindView(R.id.container_content)
    private val btnViewAll: ForegroundButton by bindView(R.id.btn_view_all)
    private val indicatorBottom: View by bindView(R.id.bottom_indicator)
    var progressLoaderPanel: ProgressLoaderPanel? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    /**
     * Every constructor ends here, so inflation and loader setup happen exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        //Inflate layout
        View.inflate(context, R.layout.template_top_teams_stats_card, this)

        useCompatPadding = true
        // The panel is created after inflation, since the views it is given come from the inflated
        // template.
        progressLoaderPanel = ProgressLoaderPanel.bind(this)
        progressLoaderPanel?.setHiddenViews(
            containerImage,
            indicatorTop,
            containerContent,
            btnViewAll
        )
    }

    fun bind(
        entity: TeamStatsRootEntity,
        filter: StatsCategories.Filter
    ) {
        tvTitle.text = context.getString(R.string.top_stats_title_prefix, entity.title)

        // Rows from earlier binds are removed; the headline flag, name and score are only
        // overwritten, so an empty list leaves the old team shown.
        containerContent.removeAllViews()
        // With four stats, index 0 fills the headline, indices 1 and 2 become rows ranked 2 and 3,
        // and index 3 is ignored.
        entity.stats.forEachIndexed { index, stat ->
            when {
                index == 0 -> bindTopTeam(stat)
                index < 3 -> addNormalItem(index + 1, stat)
            }
        }

        progressLoaderPanel?.hideLoader()
        btnViewAll.setOnClickListener { onViewAllClicked(entity, filter, it) }
    }

    private fun bindTopTeam(entity: TeamStatEntity) {

        // The team abbreviation becomes the flag file name; the rows build the same kind of URL
        // from the same field.
        val flagUrl = String.format(
            "https://static-files.example/app/teams/%1\$s.png",
            entity.teamAbbreviation
        )
        imgTopTeamFlag.loadUrl(flagUrl)

        tvTopTeamName.text = entity.teamName

        tvTopTeamScore.text = entity.value.toString()
    }

    private fun addNormalItem(index: Int, entity: TeamStatEntity) {
        // The row is inflated against the container without attaching, so it gets the container's
        // layout params, and it is added only once its fields are set.
        val wrapper = LayoutInflater.from(context).inflate(
            R.layout.template_team_stat_normal_item,
            containerContent,
            false
        )

        val tvPosition = wrapper.findViewById<TextView>(R.id.tv_position)
        tvPosition.text = index.toString()

        val imgFlag = wrapper.findViewById<ImageView>(R.id.img_flag)
        val flagUrl = String.format(
            Locale.US,
            "https://static-files.example/app/teams/%1\$s.png",
            entity.teamAbbreviation
        )
        imgFlag.loadUrl(flagUrl)

        val tvName = wrapper.findViewById<TextView>(R.id.tv_name)
        tvName.text = entity.teamName

        val tvScore = wrapper.findViewById<TextView>(R.id.tv_score)
        tvScore.text = entity.value.toString()

        containerContent.addView(wrapper)
    }

    /**
     * Only the bottom indicator and the background drawable change here; the top indicator keeps
     * whatever colour the template gives it.
     */
    fun setBackgroundTheme(isMens: Boolean) {
        if (isMens) {
            indicatorBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentDark))
            imgBackground.background = ContextCompat.getDrawable(context, R.drawable.top_stats_view_bg_mens)
        } else {
            indicatorBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.stats_womens_blue))
            imgBackground.background = ContextCompat.getDrawable(context, R.drawable.top_stats_view_bg_womens)
        }

    }

    companion object {

        /**
         * Uses the clicked view's context to open the list with the card title, the TEAM type and
         * the filter captured when bind set the listener.
         */
        private fun onViewAllClicked(
            entity: TeamStatsRootEntity,
            filter: StatsCategories.Filter,
            view: View
        ) {
            view.context.startActivity(
                StatsListActivity.createIntent(
                    view.context,
                    entity.title,
                    StatsCategories.Type.TEAM,
                    filter
                )
            )
        }
    }
}
