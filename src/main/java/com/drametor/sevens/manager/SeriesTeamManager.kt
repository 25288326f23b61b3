/*
 * Loads the teams of one event from the rugby CMS and reports them as standings to a listener. The
 * nested runnable does the network fetch and parse on whatever thread runs it. It turns every team
 * into a standings entry and posts either the standings or the failure to the handler it was
 * given. There the result reaches the listener only if that listener is still reachable.
 */
package com.drametor.sevens.manager

import android.os.Handler
import android.os.Looper
import com.pl.data.models.SeriesStandings
import com.pl.data.models.StandingEntry
import com.pl.data.models.cms.match.Match
import com.pl.data.network.ConnectionManager
import com.drametor.sevens.manager.SeriesStandingsManager.SeriesStandingsListener
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SeriesTeamManager {
    private val mExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mStandingsListeners: MutableList<SeriesStandingsListener> = ArrayList()
    private val mUIHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the listener weakly, so a pending request does not keep a screen alive; a null
     * reference or a cleared listener means nothing is delivered.
     */
    private class NetworkRequestHelper(private val eventId: Int, private val handler: Handler,
                                       private val listenerRef: WeakReference<SeriesStandingsListener?>?) : Runnable {
        private fun fetchStandings(): SeriesStandings {
            val url = String.format(Locale.US, "https://cms-api.example/rugby/event/%1\$d/teams", eventId)
            // Every team of the event becomes an empty standings entry
            val response = (ConnectionManager.INSTANCE.getUrlObject(url, Match::class.java) as Match).teams?.map {
                val standingEntry = StandingEntry()
                standingEntry.team = it
                standingEntry
            }?.let { ArrayList(it) } ?: ArrayList<StandingEntry>()
            val standings = SeriesStandings()
            standings.setEntries(response)
            return standings
        }

        // Any exception from the fetch or the cast is caught and passed on as the result, so run
        // never throws to the executing thread.
        override fun run() {
            var result: Any
            try {
                result = fetchStandings()
            } catch (e: Exception) {
                Timber.e("Failed to get the teams " + e.stackTrace)
                result = e
            }
            // The listener is looked up only after the fetch finishes; if it was collected during
            // the request, the result is dropped.
            val cb = listenerRef?.get()
            if (cb != null) {
                handler.post { deliverResult(result, cb) }
            }
        }

        companion object {
            /**
             * Runs on the handler's thread; a standings result becomes onStandingsChanged, a
             * caught exception becomes onLoadFailed, and any other value is ignored.
             */
            private fun deliverResult(result: Any, cb: SeriesStandingsListener) {
                if (result is SeriesStandings) {
                    cb.onStandingsChanged(result)
                } else if (result is Throwable) {
                    cb.onLoadFailed()
                }
            }
        }
    }
}
