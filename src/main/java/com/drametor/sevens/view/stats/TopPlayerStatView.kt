/*
 * Shows the leader of one player statistic in a headline section and the next two players as rows,
 * with a button that opens the full list. Construction inflates the card template and hands the
 * image, indicator, content and button areas to a ProgressLoaderPanel. bind fills the title, sends
 * the first stat to the headline and the second and third to rows built inside containerContent,
 * hides the loader and wires the button. setBackgroundTheme recolours the card independently of
 * bind.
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
import com.pl.domain.entities.PlayerStatEntity
import com.pl.domain.entities.PlayerStatsRootEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.core.extensions.loadUrlWithPlaceholder
import com.drametor.sevens.stats.StatsCategories
import com.drametor.sevens.stats.StatsListActivity
import com.drametor.sevens.utils.SpannableHelper
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.foreground.ForegroundButton
import java.util.Locale
import org.worldrugby.sevens.R

open class TopPlayerStatView : CardView {

    private val tvTitle: TextView by bindView(R.id.tv_title)
    private val containerImage: RelativeLayout by bindView(R.id.container_image)
    private val imgBackground: ImageView by bindView(R.id.img_background)
    private val viewOverlay: View by bindView(R.id.view_overlay)
    private val imgPlayerHeadShot: ImageView by bindView(R.id.img_player_head_shot)
    private val tvTopPlayerName: TextView by bindView(R.id.tv_top_player_name)
    private val imgTopPlayerFlag: ImageView by bindView(R.id.img_top_player_flag)
    private val tvTopPlayerNationality: TextView by bindView(R.id.tv_top_player_nationality)
    private val tvTopPlayerScore: TextView by bindView(R.id.tv_top_player_score)
    private val indicatorTop: View by bindView(R.id.top_indicator)
    private val containerContent: LinearLayoutCompat by bindView(R.id.container_content)
    private val btnViewAll: ForegroundButton by bindView(R.id.btn_view_all)
    private val indicatorBottom: View by bindView(R.id.bottom_indicator)
    /**
     * Public and nullable so callers can reach the loader; it is assigned once in the
     * three-argument constructor, and every use here goes through a safe call.
     */
    var progressLoaderPanel: ProgressLoaderPanel? = null

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation and loader setup
     * run once whichever constructor is used; defStyleAttr defaults to 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        SpannableHelper()
        UiUtils.getScreenWidth()
        //Inflate layout
        View.inflate(context, R.layout.template_top_player_stats_card, this)

        useCompatPadding = true
        // The panel is set up only after inflation because the views handed to it come from the
        // inflated template; bind ends the loading state by calling hideLoader.
        progressLoaderPanel = ProgressLoaderPanel.bind(this)
        progressLoaderPanel?.setHiddenViews(
            containerImage,
            indicatorTop,
            containerContent,
            btnViewAll
        )
    }

    fun bind(
        entity: PlayerStatsRootEntity,
        filter: StatsCategories.Filter
    ) {
        tvTitle.text = context.getString(R.string.top_stats_title_prefix, entity.title)

        // Clears rows from any earlier bind so rebinding does not stack duplicates; the headline
        // section is only overwritten, so with an empty stats list it keeps the previous player
        // while the rows disappear.
        containerContent.removeAllViews()
        // Only the first three entries are used: with five stats, index 0 fills the headline,
        // indices 1 and 2 become rows ranked 2 and 3, and indices 3 and 4 are skipped.
        entity.stats.forEachIndexed { index, stat ->
            when {
                index == 0 -> bindTopPlayer(stat)
                index < 3 -> addNormalItem(index + 1, stat)
            }
        }

        progressLoaderPanel?.hideLoader()
        // The listener is replaced on each bind, so the button opens the list for the latest
        // entity and filter.
        btnViewAll.setOnClickListener { onViewAllClicked(entity, filter, it) }
    }

    private fun bindTopPlayer(entity: PlayerStatEntity) {
        // The placeholder follows the application-wide men's flag, not the isMens value passed to
        // setBackgroundTheme, so the two can differ.
        val placeholderResId = if (CoreApplication.getInstance().isMens()) {
            R.drawable.player_placeholder_mens
        } else {
            R.drawable.player_placeholder_womens
        }

        val playerPicUrl = String.format(
            "https://media.example/default/person-images-site/240/%1\$s.png",
            entity.id
        )

        imgPlayerHeadShot.loadUrlWithPlaceholder(
            playerPicUrl,
            placeholderResId
        )

        tvTopPlayerName.text = entity.playerName

        // The team code becomes the flag file name; Locale.US keeps the formatting independent of
        // the device locale.
        val countryLogoUrl = String.format(
            Locale.US,
            "https://static-files.example/app/teams/%1\$s.png",
            entity.teamCode
        )
        imgTopPlayerFlag.loadUrl(countryLogoUrl)
        tvTopPlayerNationality.text = entity.teamName
        tvTopPlayerScore.text = entity.value.toString()
    }

    /**
     * index is the displayed rank, already shifted by one in bind, so list index 1 appears as 2.
     */
    private fun addNormalItem(index: Int, entity: PlayerStatEntity) {
        // Inflating against the container without attaching gives the row the container's layout
        // params; the row is attached only by the addView at the end, after its fields are filled.
        val wrapper = LayoutInflater.from(context).inflate(
            R.layout.template_player_stat_normal_item,
            containerContent,
            false
        )

        val tvPosition = wrapper.findViewById<TextView>(R.id.tv_position)
        tvPosition.text = index.toString()

        val tvName = wrapper.findViewById<TextView>(R.id.tv_name)
        tvName.text = entity.playerName

        val imgPlayerFlag = wrapper.findViewById<ImageView>(R.id.img_player_flag)
        val flagUrl = String.format(
            Locale.US,
            "https://static-files.example/app/teams/%1\$s.png",
            entity.teamCode
        )
        imgPlayerFlag.loadUrl(flagUrl)

        val tvPlayerScore = wrapper.findViewById<TextView>(R.id.tv_player_score)
        tvPlayerScore.text = entity.value.toString()

        containerContent.addView(wrapper)
    }

    /**
     * Chooses the men's or women's background drawable and applies one accent colour to the
     * overlay and to both indicator bars.
     */
    fun setBackgroundTheme(isMens: Boolean) {
        if (isMens) {
            imgBackground.background = ContextCompat.getDrawable(context, R.drawable.top_stats_view_bg_mens)
            viewOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentDark))
            indicatorTop.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentDark))
            indicatorBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentDark))
        } else {
            imgBackground.background = ContextCompat.getDrawable(context, R.drawable.top_stats_view_bg_womens)
            viewOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.stats_womens_blue))
            indicatorTop.setBackgroundColor(ContextCompat.getColor(context, R.color.stats_womens_blue))
            indicatorBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.stats_womens_blue))
        }
    }

    companion object {

        /**
         * Private to the companion but still callable from bind's listener; it uses the clicked
         * view's context to start StatsListActivity with the card title, the PLAYER type and the
         * filter captured at bind time.
         */
        private fun onViewAllClicked(
            entity: PlayerStatsRootEntity,
            filter: StatsCategories.Filter,
            view: View
        ) {
            view.context.startActivity(
                StatsListActivity.createIntent(
                    view.context,
                    entity.title,
                    StatsCategories.Type.PLAYER,
                    filter
                )
            )
        }

    }
}
