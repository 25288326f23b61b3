/*
 * Pairs a markdown widget class with an optional type label, which is null when there is none.
 */
package com.drametor.sevens.liveblog

data class WidgetInformation(val clazz: Class<out MarkdownWidgetInterface>, val type: String?)
