/*
 * Shows a predictor card whose view opens the men's or women's predictor page in a custom tab. The
 * page is chosen from CoreApplication.instance.isMens at click time. bind only attaches the click
 * handler to a view found by ID in the inflated item, and the ViewHolder keeps no views of its
 * own.
 */
package com.drametor.sevens.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.pl.library.corewidget.CoreWidgetHolder
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.R
import com.drametor.sevens.core.extensions.openCustomTab

import javax.inject.Inject

class PredictorWidget @Inject constructor() : CoreWidgetHolder<Any>() {
    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        // The view is looked up on every bind rather than cached in the ViewHolder. The method
        // reference passes the clicked view to openPredictorPage.
        holder.itemView.findViewById<Button>(R.id.c).setOnClickListener(::openPredictorPage)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates from the org.worldrugby.sevens R class, while the button ID comes from the
        // com.drametor.sevens R import.
        val view = LayoutInflater.from(parent.context)
            .inflate(org.worldrugby.sevens.R.layout.widget_predictor, parent, false)
        return ViewHolder(view)
    }

    private fun openPredictorPage(view: View) {
        // isMens is read on each click rather than at bind time, so a change made after binding
        // affects the next click.
        val url = when (CoreApplication.instance.isMens) {
            true -> "https://www.sportsunion.example/sevens-series/predictor/mens"
            false -> "https://www.sportsunion.example/sevens-series/predictor/womens"
        }
        // The clicked view's context is used to open the tab.
        view.context.openCustomTab(url)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
