package com.drametor.sevens.calendar.di

import dagger.Module

/**
 * CalendarModule Class for the dependencies of the Calendar sections
 *
 */

@Module
abstract class CalendarModule
