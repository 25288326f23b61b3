/*
 * Dagger module declared with no bindings.
 */
package com.drametor.sevens.video.brightcove

import dagger.Module

@Module
abstract class VideoPlayerModule
