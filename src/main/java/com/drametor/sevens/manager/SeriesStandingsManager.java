package com.drametor.sevens.manager;

import android.os.AsyncTask;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.pl.data.models.Event;
import com.pl.data.models.SeriesStandings;
import com.pl.data.models.StandingEntry;
import com.pl.data.network.ConnectionManager;
import com.pl.data.network.Urls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

/**
 * Class that handles requesting current standings between series, and firing events to display these when they are received to all subscribers.
 * Also provides a caching mechanism to hand back recently loaded series standings instead of loading new ones when requested.
 */
public enum SeriesStandingsManager {
    INSTANCE; // This is the only instance of SeriesStandingsManager

    /**
     * Entries pair a series Id with a weak reference, so a listener that is never unsubscribed can
     * still be collected; dead references are pruned lazily by the lookups and notify loops.
     */
    @NonNull
    private final ArrayList<Pair<Integer, WeakReference<SeriesStandingsListener>>> listeners = new ArrayList<>();

    /**
     * Holds at most one standings object per series Id, since the task replaces an existing entry
     * in place rather than appending.
     */
    @NonNull
    private final ArrayList<SeriesStandings> cachedStandings = new ArrayList<>();

    /**
     * Only one task is tracked at a time; a request for the same series cancels the one in flight,
     * while one for a different series is left to complete.
     */
    SeriesStandingsTask standingsTask;    // Task responsible for loading series standings, for cancellation when a second is requested whilst the first is in-flight

    /**
     * Checks whether a {@link SeriesStandingsListener} is registered to this instance for the given series Id.
     * Prevents duplicate listener entries being added. Dead weak references are removed along the way.
     * @param seriesId Series Id to be queried for a match.
     * @param listener Listener to be queried for a match.
     * @return True if the listener and series Id pair is registered, False otherwise.
     */
    private boolean hasListener(int seriesId, SeriesStandingsListener listener) {
        Iterator<Pair<Integer, WeakReference<SeriesStandingsListener>>> i = listeners.iterator();
        while (i.hasNext()){
            Pair<Integer, WeakReference<SeriesStandingsListener>> pair = i.next();

            // Old weak reference cleanup
            if (pair.second.get() == null) {
                i.remove();
                continue;
            }

            // The Integer key is unboxed for the comparison, and the listener is matched by
            // identity rather than equals.
            if (pair.first == seriesId && pair.second.get() == listener) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a task that asynchronously requests series standings.
     * @param id Id of series to request series standings for.
     */
    private void requestStandings(int id) {
        // Cancel any pending or running request for the same series before starting a new one.
        if (standingsTask != null && standingsTask.seriesId == id && (standingsTask.getStatus() == AsyncTask.Status.PENDING || standingsTask.getStatus() == AsyncTask.Status.RUNNING)) {
            // Cancelling with interruption means onPostExecute is not called for that task, so
            // neither its standings nor its failure reach listeners.
            standingsTask.cancel(true);
        }

        standingsTask = new SeriesStandingsTask();
        standingsTask.seriesId = id;
        standingsTask.execute(id);
    }

    /**
     * Comparator that takes two events, and sorts them by start date.
     * @param e1 First event to be compared against.
     * @param e2 Second event to be compared against.
     * @return Positive integer if the first event begins after the second, negative integer otherwise, zero if either event has no start date.
     */
    private static int compareEventsByStart(Event e1, Event e2) {
        // Events without a start date compare equal to everything, which can make the ordering
        // inconsistent when they are mixed with dated events.
        if (e1.start != null && e2.start != null) {
            if (e1.start.millis > e2.start.millis) {
                return 1;
            } else {
                // Equal start times return -1 rather than 0, so two events with the same start
                // never compare as equal.
                return -1;
            }
        }
        return 0;
    }

    /**
     * Loops through all listeners, and fires a load failure to any registered to the provided series Id.
     * If listener weak reference is null, remove this and continue. If the listener reference is a
     * Fragment and is not attached to an activity, prevent this update and continue.
     * @param seriesId Series Id whose standings failed to load.
     */
    private void notifyFailure(int seriesId) {
        // A copy, since a listener may unsubscribe while it is told
        Iterator<Pair<Integer, WeakReference<SeriesStandingsListener>>> i = new ArrayList<>(listeners).iterator();
        while (i.hasNext()){
            Pair<Integer, WeakReference<SeriesStandingsListener>> pair = i.next();
            // Check this listener's series Id matches the update.
            if (pair.first == seriesId) {
                if (pair.second.get() != null) {
                    // Prevent updates to detached Fragments
                    if (pair.second.get() instanceof Fragment && ((Fragment) pair.second.get()).getActivity() == null) {
                        // Detached Fragments are skipped but kept registered, so they can receive
                        // later updates once reattached.
                        continue;
                    }
                    // Firing failure to listener
                    pair.second.get().onLoadFailed();
                } else {
                    // Removing dead reference
                    listeners.remove(pair);
                }
            }
        }
    }

    /**
     * Loops through all listeners, and fires new standings to any registered to that standings' series Id.
     * If listener weak reference is null, remove this and continue. If the listener reference is a
     * Fragment and is not attached to an activity, prevent this update and continue.
     * @param standings Series standings to check the series ID of, and fire to matching listeners.
     */
    private void notifyStandingsUpdated(@NonNull SeriesStandings standings) {
        // A copy, since a listener may unsubscribe while it is told
        Iterator<Pair<Integer, WeakReference<SeriesStandingsListener>>> i = new ArrayList<>(listeners).iterator();
        while (i.hasNext()){
            Pair<Integer, WeakReference<SeriesStandingsListener>> pair = i.next();
            // Check this listener's series Id matches the update.
            if (standings.getSeries() != null && pair.first == standings.getSeries().getId()) {
                if (pair.second.get() != null) {
                    // Prevent updates to detached Fragments
                    if (pair.second.get() instanceof Fragment && ((Fragment) pair.second.get()).getActivity() == null) {
                        continue;
                    }
                    // Firing standings to listener
                    pair.second.get().onStandingsChanged(standings);
                } else {
                    // Removing dead reference
                    listeners.remove(pair);
                }
            }
        }
    }

    /**
     * Sorts the standings' events by start date and reorders each entry's event points to match.
     * The points of an entry are indexed by the position of their event in the original, unsorted list of events.
     * @param standings Series standings to iterate over.
     */
    private void alignEventPoints(SeriesStandings standings) {
        // No events, so do nothing to avoid null pointer.
        if (standings.getEvents() == null){
            return;
        }

        // Keep the original ordering of events, whose positions index the entries' event points.
        ArrayList<Event> seriesEvents = new ArrayList<>(standings.getEvents());

        // Sort the events list from standings by start date.
        Collections.sort(standings.getEvents(), (e1, e2) -> compareEventsByStart(e1, e2));

        // Rebuild each entry's event points in the sorted order of events.
        if (standings.getEntries() != null) {
            for (int j1 = 0; j1 < standings.getEntries().size(); j1 ++) {
                ArrayList<Integer> points = new ArrayList<>();
                for (int j2 = 0; j2 < standings.getEvents().size(); j2 ++) {
                    // Find where this event sat in the original list; its points are at that index.
                    int pointsIndex = seriesEvents.indexOf(standings.getEvents().get(j2));
                    StandingEntry standingEntry = standings.getEntries().get(j1);
                    // An entry without event points ends up with an empty list rather than null.
                    if (standingEntry.getEventPoints() != null) {
                        points.add(standingEntry.getEventPoints().get(pointsIndex));
                    }
                }
                // The rebuilt list has one value per sorted event, e.g. events [B, A] with points
                // [5, 3] become [A, B] with points [3, 5].
                standings.getEntries().get(j1).setEventPoints(points);
            }
        }
    }

    /**
     * Method for registering a {@link SeriesStandingsListener} against this instance.
     * Adds listener to collection, and checks if standings for this series are already cached.
     * If standings are already cached, they are handed to the listener and refreshed when older than a minute,
     * else the listener is handed null and a new set is requested.
     * @param seriesId Series Id to use for caching checks and requesting standings.
     * @param listener Listener interface to register against this instance.
     */
    public void subscribe(int seriesId, @NonNull SeriesStandingsListener listener) {
        // Register listener to receive standings update events.
        if (!hasListener(seriesId, listener)) {
            // The listener is registered before the cache check, so it also gets the update from
            // any refresh requested below.
            this.listeners.add(new Pair<>(seriesId, new WeakReference<>(listener)));
        }

        // Check if we have already loaded series standings for this series.
        for (SeriesStandings standings : cachedStandings) {
            if (standings.getSeries() != null && standings.getSeries().getId() == seriesId) {
                // Cached standings are delivered synchronously even when stale; the refresh then
                // delivers a second update.
                listener.onStandingsChanged(standings);

                // If standings are older than a minute, request new ones.
                if (standings.lastRefreshed < System.currentTimeMillis() - 60000L) {
                    requestStandings(seriesId);
                }
                return;
            }
        }

        // Null tells the listener nothing is cached yet, so it can show a loading state.
        listener.onStandingsChanged(null);
        // Requesting new standings for this series.
        requestStandings(seriesId);
    }

    /**
     * Removes a {@link SeriesStandingsListener} against this instance.
     * Used when views that have registered for standings are destroyed.
     * Iterates through listeners and removes entries that are null, or match the provided listener.
     * @param listener Listener interface instance to be removed.
     */
    public void unsubscribe(SeriesStandingsListener listener) {
        Iterator<Pair<Integer, WeakReference<SeriesStandingsListener>>> i = listeners.iterator();
        while (i.hasNext()){
            Pair<Integer, WeakReference<SeriesStandingsListener>> pair = i.next();
            // Removes every pairing of this listener across all series Ids, and prunes dead
            // references on the way.
            if (pair.second.get() == null || pair.second.get() == listener) {
                i.remove();
            }
        }
    }

    /**
     * Interface for receiving when series standings change. To be implemented by those who need to act to updated standings.
     * Once subscribed must remember to unsubscribe when ready, to prevent memory leaks.
     * If listener is notified with null, no standings have been loaded for the series yet.
     */
    public interface SeriesStandingsListener {
        void onStandingsChanged(SeriesStandings standings);
        void onLoadFailed();
    }

    /**
     * An {@link AsyncTask} for loading series standings from a url and parsing the response as {@link SeriesStandings}.
     */
    private class SeriesStandingsTask extends AsyncTask<Integer, Void, Object> {

        int seriesId;

        @Override
        protected Object doInBackground(Integer... params) {
            // Stored on the task so onPostExecute knows which series a failed request was for,
            // since a null result carries no Id.
            seriesId = params[0];
            return ConnectionManager.INSTANCE.getUrlObject(String.format(Locale.ENGLISH, Urls.SERIES_STANDINGS, seriesId), new TypeToken<SeriesStandings>() {
            }.getType());
        }

        @Override
        protected void onPostExecute(Object o) {

            // Any non-standings result, including null, is reported as a failure.
            if (o instanceof SeriesStandings) {

                SeriesStandings standings = (SeriesStandings) o;

                // Order events by start date and reorder the entries' points to match.
                alignEventPoints(standings);

                // The timestamp is set locally on receipt and drives the one-minute staleness
                // check in subscribe.
                standings.lastRefreshed = System.currentTimeMillis();

                // Checking whether we already have the updated standings (i.e. an outdated version is in the cache), and replacing that.
                for (int i = 0; i < cachedStandings.size(); i++) {
                    if (cachedStandings.get(i).getSeries() != null && cachedStandings.get(i).getSeries().getId() == seriesId) {
                        // Replacing at the same index keeps the cache order stable and one entry
                        // per series.
                        cachedStandings.remove(i);
                        cachedStandings.add(i, standings);
                        notifyStandingsUpdated(standings);
                        return;
                    }
                }

                // Otherwise, adding to cache.
                cachedStandings.add(standings);
                notifyStandingsUpdated(standings);

            } else {
                notifyFailure(seriesId);
            }
        }
    }
}
