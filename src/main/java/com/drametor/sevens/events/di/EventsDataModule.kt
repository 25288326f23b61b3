/*
 * Declares a Dagger module that contributes no bindings of its own.
 */
package com.drametor.sevens.events.di

import dagger.Module

@Module
abstract class EventsDataModule
