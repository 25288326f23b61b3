/*
 * Declares an empty Dagger module for news data, so it adds no bindings.
 */
package com.drametor.sevens.news.di

import dagger.Module

@Module
abstract class NewsDataModule {}
