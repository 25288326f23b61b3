/*
 * Contract for reflection-created markdown widgets that receive live blog widget data.
 */
package com.drametor.sevens.liveblog

import com.pl.domain.entities.LiveBlogWidgetEntity

interface MarkdownWidgetInterface {
	fun setWidgetData(widgetData: LiveBlogWidgetEntity)
}
