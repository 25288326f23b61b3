package com.drametor.sevens.matches

import dagger.Module

/**
 * An empty Dagger module with no bindings in the code shown.
 */
@Module
abstract class MatchesDataModule
