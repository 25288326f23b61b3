/*
 * Read-only series record: id, name, sport and main season have getters but no setters, so nothing
 * in this class assigns them.
 */
package com.pl.data.models;

public class Series {
    private int id;
    private String name;
    private String sport;
    private int mainSeason;

    public int getId() {
        return id;
    }

    public int getMainSeason() { return mainSeason; }

    public String getName() {
        return name;
    }

    public String getSport() { return sport; }


}
