/*
 * Abstract Dagger module whose body declares no bindings or provider methods.
 */
package com.drametor.sevens.matchcentre.matchdetail.di

import dagger.Module

@Module
abstract class MatchDetailModule {

}
