/*
 * Shows the favourite team's content block with the team flag above it. bind first runs the full
 * ContentItemWidget binding, which accepts this holder because it extends ContentItemWidget's
 * holder, and then it loads the flag image. createViewHolder inflates its own layout, which must
 * also hold every view the base holder binds.
 */
package com.drametor.sevens.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.utils.bindView
import java.util.Locale
import org.worldrugby.sevens.R

class FavTeamContentWidget(itemLimit: Int, heroEnabled: Boolean, darkTheme: Boolean) : ContentItemWidget(itemLimit, heroEnabled, darkTheme) {

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        super.bind(holder, position)
        if (holder is ViewHolder) {
            bindFlag(holder)
        }
    }

    private fun bindFlag(holder: ViewHolder) {
        // Read on every bind, so a changed favourite team shows after the next rebind.
        val teamAbbr = CoreApplication.instance.favoriteTeamAbbr
        holder.imgFlag.loadUrl(String.format(Locale.US, "https://static-files.example/app/teams/%1\$s.png",
                teamAbbr))
    }

    private inner class ViewHolder(itemView: View) : ContentItemWidget.ViewHolder(itemView) {

        val imgFlag: ImageView by bindView(R.id.img_team_flag)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.widget_fav_team_content, parent, false)
        return ViewHolder(root)
    }
}
