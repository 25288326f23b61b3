/*
 * Holds a series' standings rows, its events and the series itself. Both list getters create and
 * keep an empty list on first call when none is set, so callers get a list they can add to rather
 * than null.
 */
package com.pl.data.models;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SeriesStandings {

    private List<StandingEntry> entries;
    private ArrayList<Event> events;
    /**
     * Starts at -1 and is only changed by callers, since this class never writes it.
     */
    public long lastRefreshed = -1;

    private Series series;

    @Nullable
    public List<StandingEntry> getEntries() {
        if (entries == null){
            entries = new ArrayList<>();
        }
        return entries;
    }

    @Nullable
    public List<Event> getEvents() {
        if (events == null){
            events = new ArrayList<>();
        }
        return events;
    }

    @Nullable
    public Series getSeries() {
        return series;
    }

    /**
     * Replaces the whole list; a later getEntries returns this same list, or a fresh empty one if
     * null was passed.
     */
    public void setEntries(List<StandingEntry> entries) {
        this.entries = entries;
    }

}
