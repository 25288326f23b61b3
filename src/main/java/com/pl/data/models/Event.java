/*
 * Plain data holder for one competition event: id, labels, sport, ranking weight, optional start
 * and end dates, status and winning team.
 */
package com.pl.data.models;

import org.jetbrains.annotations.Nullable;

public class Event {
    public int id;
    @Nullable public String label;
    @Nullable public String abbr;
    @Nullable public String sport;
    public int rankingsWeight;
    @Nullable public EventDate start;
    @Nullable public EventDate end;
    @Nullable public EventStatus eventStatus;
    @Nullable public WinningTeam winningTeam;
}
