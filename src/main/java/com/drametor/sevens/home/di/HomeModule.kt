/*
 * Dagger module for the home feature; it declares no bindings.
 */
package com.drametor.sevens.home.di

import dagger.Module

@Module
abstract class HomeModule
