/*
 * Defines the calendar screen's view and presenter roles: the presenter exposes load, and the view
 * accepts a loading flag, events and scroll-to-top.
 */
package com.drametor.sevens.calendar

import com.pl.domain.entities.EventEntity
import com.drametor.sevens.core.Contract

interface CalendarContract {
    interface View : Contract.View {
        fun setLoading(isLoading: Boolean)
        fun showEvents(events: Collection<EventEntity>)
        fun scrollToTop()
    }

    interface Presenter : Contract.Presenter {
        fun load()
    }
}
