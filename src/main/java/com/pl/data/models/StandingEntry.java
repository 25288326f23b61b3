/*
 * One row of a standings table: position, total points, per-event points, team and an order value.
 * Only the event points and the team can be changed after creation; the other fields are only read
 * through getters.
 */
package com.pl.data.models;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class StandingEntry {
    private int position;
    private int totalPoints;
    private List<Integer> eventPoints;
    private Team team;
    private int order;

    @Nullable
    public List<Integer> getEventPoints() {
        return eventPoints;
    }

    public int getOrder() {
        return order;
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public Team getTeam() {
        return team;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    /**
     * Accepts an ArrayList but stores it as a List; getEventPoints hands back this same list, not
     * a copy.
     */
    public void setEventPoints(ArrayList<Integer> eventPoints) {
        this.eventPoints = eventPoints;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
