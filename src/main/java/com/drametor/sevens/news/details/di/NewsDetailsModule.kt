/*
 * Declares an empty Dagger module for news details, so it adds no bindings.
 */
package com.drametor.sevens.news.details.di

import dagger.Module

@Module
abstract class NewsDetailsModule {}
