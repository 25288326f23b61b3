package com.drametor.sevens.stats

class StatsCategories {

    /**
     * The code is passed to StatsListActivity as the stat identifier, and the label is shown as
     * the button text.
     */
    enum class ExtraStat(val code: String, val label: String) {
        // order of these will be reflected in UI
        YELLOW_CARDS("YELLOWCARDS", "Yellow Cards"),
        RED_CARDS("REDCARDS", "Red Cards"),
        MATCHES_PLAYED("MATCHES", "Matches Played"),
        CLEAN_BREAKS("CLEANBREAKS", "Clean Breaks"),
        DROP_GOALS("DROPGOALS", "Drop Goals"),
        RESTARTS("RESTARTS", "Restarts"),
        RUNS("RUNS", "Runs")
    }

    /**
     * One card is built for each value, in declaration order.
     */
    enum class FeaturedStat {
        // order of these will be reflected in UI
        POINTS,
        TRIES,
        CARRIES,
        TACKLES,
        OFFLOADS
    }

    enum class Type {
        PLAYER,
        TEAM
    }

    /**
     * The filter is passed through unchanged to StatsListActivity when an extra stat is opened.
     */
    enum class Filter {
        CURRENT_SEASON,
        ALL_TIME
    }

}
