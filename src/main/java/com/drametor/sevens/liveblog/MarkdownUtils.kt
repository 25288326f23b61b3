/*
 * Creates markdown widgets by reflection from an injected map of widget type to candidate
 * WidgetInformation entries. createWidget picks the entry whose type equals widgetId and falls
 * back to the list's first entry. It then calls a one-parameter constructor with the Context. An
 * unsupported type, a missing constructor or any exception gives null, and exceptions are logged.
 */
package com.drametor.sevens.liveblog

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MarkdownUtils @Inject constructor(supportedWidgets: HashMap<String, List<WidgetInformation>>) {

    private val widgets = supportedWidgets

    fun createWidget(ctx: Context, widgetType: String?, widgetId: String?): MarkdownWidgetInterface? {
        if (!isSupported(widgetType)) {
            return null
        }

        try {
            var clazz: Class<*>? = null
            val widgetInformation = widgets[widgetType]
            // first() throws on an empty list; the catch below turns that into a null result.
            val default = widgetInformation?.first()

            if (widgetId != null) {
                val widget = widgetInformation?.firstOrNull { it.type == widgetId }?: default
                clazz = widget?.clazz
            }
            if (clazz == null) {
                clazz = default?.clazz
            }
            val constructors = clazz?.declaredConstructors ?: return null
            // Only a constructor taking exactly one parameter is used, with ctx as its argument;
            // if the cast to MarkdownWidgetInterface fails, the catch below handles it.
            val any = constructors.firstOrNull() { it.parameterTypes.size == 1 }
            return any?.newInstance(ctx) as MarkdownWidgetInterface?
        } catch (e: Exception) {
            Timber.e(e)
        }

        return null
    }

    fun isSupported(widgetType: String?): Boolean {
            return widgets.containsKey(widgetType)
    }
}
