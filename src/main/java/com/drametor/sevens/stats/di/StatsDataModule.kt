/*
 * An empty Dagger module that contributes no bindings.
 */
package com.drametor.sevens.stats.di

import dagger.Module

@Module
abstract class StatsDataModule
