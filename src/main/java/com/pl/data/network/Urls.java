/*
 * Format templates for the sports data API, the stats endpoints and image assets, filled with
 * positional arguments such as %1$d and %2$s through String.format. The language value is read
 * once, when the class initialises, and built into every API template except TEAMS_URL, so later
 * changes to what getLanguage returns do not reach these strings.
 */
package com.pl.data.network;

import com.pl.data.models.AppConfig;

public class Urls {
    /**
     * Static fields initialise in textual order, so this is read before any template below
     * concatenates it.
     */
    private static final String language = AppConfig.INSTANCE.getLanguage();
    /**
     * Also the base of PLAYER_HEADSHOT, which relies on its trailing slash.
     */
    public static final String APP_SITE_ROOT_URL = "https://www.unionsport.example/";

    //apis
    public static final String TEAMS_URL = "https://cmsapi.sportsfeed.example/rugby/event/%1$d/teams";
    /**
     * Takes one integer, e.g. String.format(SERIES_STANDINGS, 7) puts 7 in the path segment.
     */
    public static final String SERIES_STANDINGS = "https://cmsapi.sportsfeed.example/rugby/series/%1$d/standings?language=" + language;
    /**
     * The single integer fills the events filter, and pageSize is fixed at 100.
     */
    public static final String EVENT_MATCHES = "https://cmsapi.sportsfeed.example/rugby/match/?events=%1$d&pageSize=100&language=" + language;
    public static final String EVENT_SCHEDULE = "https://cmsapi.sportsfeed.example/rugby/event/%1$d/schedule?&language=" + language;

    //stats
    private static final int STATS_PAGE_SIZE = 20;
    private static final String BASE_TOP_PLAYER_STATS = "https://cmsapi.sportsfeed.example/rugby/stats/topplayers/";
    private static final String BASE_TOP_TEAM_STATS = "https://cmsapi.sportsfeed.example/rugby/stats/topteams/";
    private static final String TOP_PLAYERS_SERIES = "SERIES/";
    private static final String TOP_PLAYERS_ALLTIME = "ALLTIME/";
    private static final String TOP_PLAYERS_EVENT = "EVENT/";
    private static final String LANGUAGE = "&language=" + language;

    /**
     * Takes a string path segment and two integers, e.g. String.format(TOP_PLAYER_STATS, "x", 5,
     * 2) ends with "x?series=5&page=2&pageSize=20&language=" followed by the language.
     */
    public static final String TOP_PLAYER_STATS = BASE_TOP_PLAYER_STATS + TOP_PLAYERS_SERIES + "%1$s?series=%2$d&page=%3$d&pageSize="
            + STATS_PAGE_SIZE + LANGUAGE;

    /**
     * Same shape as TOP_PLAYER_STATS, but the second argument fills type= instead of series=.
     */
    public static final String TOP_PLAYER_STATS_ALL_TIME = BASE_TOP_PLAYER_STATS + TOP_PLAYERS_ALLTIME + "%1$s?type=%2$d&page=%3$d&pageSize="
            + STATS_PAGE_SIZE + LANGUAGE;

    /**
     * Same shape again, with the second argument filling event=.
     */
    public static final String TOP_PLAYER_STATS_RWC = BASE_TOP_PLAYER_STATS + TOP_PLAYERS_EVENT + "%1$s?event=%2$d&page=%3$d&pageSize="
            + STATS_PAGE_SIZE + LANGUAGE;

    /**
     * Same segment values as the player ones, joined here to the team base.
     */
    private static final String TOP_TEAMS_SERIES = "SERIES/";
    private static final String TOP_TEAMS_ALLTIME = "ALLTIME/";
    private static final String TOP_TEAMS_EVENT = "EVENT/";

    public static final String TOP_TEAM_STATS = BASE_TOP_TEAM_STATS + TOP_TEAMS_SERIES + "%1$s?series=%2$d&page=%3$d&pageSize="
            + STATS_PAGE_SIZE + LANGUAGE;

    public static final String TOP_TEAM_STATS_ALL_TIME = BASE_TOP_TEAM_STATS + TOP_TEAMS_ALLTIME + "%1$s?type=%2$d&page=%3$d&pageSize=" +
            STATS_PAGE_SIZE + LANGUAGE;

    public static final String TOP_TEAM_STATS_RWC = BASE_TOP_TEAM_STATS + TOP_TEAMS_EVENT + "%1$s?event=%2$d&page=%3$d&pageSize=" +
            STATS_PAGE_SIZE + LANGUAGE;

    //other
    public static final String PLAYER_HEADSHOT = APP_SITE_ROOT_URL + "default/person-images-site/240/%1$s.png";
    /**
     * Image templates take one string argument as the file name and carry no language parameter.
     */
    public static final String FLAG_IMG_URL = "https://static-assets.example/app/teams/%1$s.png";
    public static final String STADIUM_IMG_URL = "https://static-assets.example/app/stadiums/%1$s.jpg";
}
