/*
 * Shows a top-performing player as a card with headshot, name, team flag and team name. Colours
 * and background are picked once at construction from the app-wide isMens flag. bindPlayer builds
 * image URLs from the player's id and team code and loads them through the loadUrl extensions, and
 * it can be called again to rebind.
 */
package com.drametor.sevens.view.markdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.pl.data.models.cms.stats.PlayerStatItem
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.core.extensions.loadUrlWithPlaceholder
import com.drametor.sevens.utils.bindView
import java.util.Locale
import org.worldrugby.sevens.R

class MarkdownHSBCTopPlayerStatView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    private val imgBackground: ImageView by bindView(R.id.img_background)
    private val viewOverlay: View by bindView(R.id.view_overlay)
    private val imgPlayerHeadShot: ImageView by bindView(R.id.img_player_head_shot)
    private val tvTopPlayerName: TextView by bindView(R.id.tv_top_player_name)
    private val imgTopPlayerFlag: ImageView by bindView(R.id.img_top_player_flag)
    private val tvTopPlayerNationality: TextView by bindView(R.id.tv_top_player_nationality)
    private val indicatorTop: View by bindView(R.id.top_indicator)

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_hsbc_widget_top_player_stats, this)
        // Compat padding makes the card reserve space for its shadow consistently across API
        // levels.
        useCompatPadding = true

        // The flag is read only here, so a view keeps the colours it was created with. The overlay
        // and top indicator always share one colour.
        if (CoreApplication.instance.isMens) {
            imgBackground.background = ContextCompat.getDrawable(context, R.drawable.top_stats_view_bg_mens)
            viewOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentDark))
            indicatorTop.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentDark))
        } else {
            imgBackground.background = ContextCompat.getDrawable(context, R.drawable.top_stats_view_bg_womens)
            viewOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.stats_womens_blue))
            indicatorTop.setBackgroundColor(ContextCompat.getColor(context, R.color.stats_womens_blue))
        }
    }

    fun bindPlayer(player: PlayerStatItem) {
        // The placeholder is chosen on each bind from the same flag and passed along with the
        // headshot load.
        val placeHolder = if (CoreApplication.instance.isMens)
            R.drawable.player_placeholder_mens
        else
            R.drawable.player_placeholder_womens
        // A null player or id formats as the text null, so a URL is still built and loaded.
        // Locale.US keeps the formatting independent of the device locale.
        val headShotUrl = String.format(Locale.US, "https://images.example/default/person-images-site/240/%1\$s.png", player.player?.id)
        imgPlayerHeadShot.loadUrlWithPlaceholder(headShotUrl, placeHolder)

        // A null player gives null text, which the TextView shows as empty; the team name below
        // behaves the same way.
        tvTopPlayerName.text = player.player?.name

        // The flag URL is built from the team code the same way, so a null team puts null into the
        // path.
        val flagUrl = String.format(Locale.US, "https://static-files.example/app/teams/%1\$s.png", player.team?.code)
        imgTopPlayerFlag.loadUrl(flagUrl)

        tvTopPlayerNationality.text = player.team?.name
    }
}
