/*
 * Declares an empty Dagger module for videos, contributing no bindings at all.
 */
package com.drametor.sevens.video.di

import dagger.Module

@Module
abstract class VideosModule
