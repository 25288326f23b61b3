/*
 * Declares a Dagger module for standings data that has no bindings.
 */
package com.drametor.sevens.standings.di

import dagger.Module

@Module
abstract class StandingsDataModule
