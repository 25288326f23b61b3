/*
 * Match record with teams, events, time, venue, clock, scores and a status code, from which
 * isCompleted and isLive classify the match. A null status counts as live, because it is neither
 * one of the four upcoming codes nor C.
 */
package com.pl.data.models.cms.match;

import com.pl.data.models.Event;
import com.pl.data.models.EventDate;
import com.pl.data.models.Venue;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class Match {
    public int matchId;
    @Nullable  public String description;
    @Nullable  public ArrayList<Event> events;
    @Nullable  public ArrayList<com.pl.data.models.Team> teams;
    @Nullable  public Status status; //current status
	@Nullable public Outcome outcome;
    @Nullable  public EventDate time;
    @Nullable  public Venue venue;
    @Nullable  public Clock clock;

	/**
	 * Stays 0 unless a caller assigns an event id.
	 */
	public int eventId = 0;

	@Nullable
	public String eventPhase;
    @Nullable public ArrayList<Integer> scores;


    public enum Status {
        U,
        UP,
        L1,
        LHT,
        L2,
        LFT,
        L3,
        LB,
        L4,
        LXD,
        LK,
        LS,
        LD,
        LSD,
        LT1,
        LT2,
        L5,
        L6,
        C,
    }

	public enum Outcome {
		A,
		B,
		D,
		N
	}

	/**
	 * U, UP, LS and LD count as not yet started; every other status, including null, falls through
	 * to the other checks.
	 */
	private boolean isUpcomming() {
		return ((status == Match.Status.U) ||
				(status == Match.Status.UP) ||
				(status == Match.Status.LS) ||
				(status == Match.Status.LD));
	}

    public boolean isCompleted() { return (status == Match.Status.C); }

    /**
     * Any status that is not upcoming and not C is live, e.g. L1 or LHT; a newly added Status
     * constant is live unless it is added to one of those checks.
     */
    public boolean isLive() {
        return !isUpcomming() && !isCompleted();
    }
}
