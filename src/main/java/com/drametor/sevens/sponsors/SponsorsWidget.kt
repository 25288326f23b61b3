/*
 * Displays one sponsor at a time in a single widget row and cycles through the widget's data list
 * on a timer. createViewHolder ties a five-second interval to the view's window attachment, so
 * ticking starts on attach and stops on detach. Each tick wraps the shared currentIndex, binds
 * that sponsor's title, logo and click link, then advances the index, and bind does nothing.
 */
package com.drametor.sevens.sponsors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.SponsorEntity
import com.pl.library.corewidget.CoreWidgetHolder
import com.drametor.sevens.core.extensions.loadDrawable
import com.drametor.sevens.core.extensions.openCustomTab
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.worldrugby.sevens.R
import timber.log.Timber

class SponsorsWidget @Inject constructor() : CoreWidgetHolder<List<SponsorEntity>>() {
    private var disposable: Disposable? = null
    /**
     * Index of the next sponsor to show, kept across attach cycles, so re-attaching resumes rather
     * than restarting; it may pass the list end until wrapIndex resets it.
     */
    private var currentIndex: Int = 0

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.widget_sponsors,
            parent,
            false
        )
        val holder = ViewHolder(view)

        // Rotate to the next sponsor every five seconds while the view is attached
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Subscription for this row only; attaching again first disposes any earlier one, so a
            // single timer drives the row.
            private var tickDisposable: Disposable? = null

            override fun onViewAttachedToWindow(v: View) {
                tickDisposable?.dispose()
                // A zero initial delay shows a sponsor at once on attach, and ticks arrive on the
                // main thread because they touch views.
                tickDisposable = Flowable.interval(0L, 5L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onTick(holder, it) },
                        { logTickError(it) }
                    )
                disposable = tickDisposable
            }

            override fun onViewDetachedFromWindow(v: View) {
                tickDisposable?.dispose()
                tickDisposable = null
            }
        })

        return holder
    }

    private fun onTick(holder: ViewHolder, tick: Long) {
        wrapIndex()
        bindSponsor(holder.itemView, currentIndex)
        currentIndex++
    }

    private fun wrapIndex() {
        // Example with three sponsors: ticks show indices 0, 1 and 2, the index then reaches 3,
        // and the next tick resets it to 0.
        if (data.size <= currentIndex) {
            currentIndex = 0
        }
    }

    private fun logTickError(e: Throwable) {
        Timber.e(e)
    }

    private fun bindSponsor(view: View, index: Int) {
        val textView = view.findViewById<TextView>(R.id.txtTitle)
        textView.text = view.context.getText(data[index].titleResourceId)

        val thumbnailView = view.findViewById<ImageView>(R.id.imgThumbnail)
        loadThumbnail(thumbnailView, index)

        // The listener captures this tick's index, so a tap opens the sponsor currently shown, and
        // a null link makes the tap do nothing.
        view.setOnClickListener { openSponsorLink(index, it) }
    }

    private fun loadThumbnail(view: ImageView, index: Int) {
        view.loadDrawable(data[index].logoResourceId)
    }

    private fun openSponsorLink(index: Int, view: View) {
        data[index].link?.let { view.context.openCustomTab(it) }
    }

    override fun bind(holder: RecyclerView.ViewHolder?, position: Int) {
        // no need to bind here, since widget itself handles binding on its own.
    }
}
