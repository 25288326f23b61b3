/*
 * Formats a DateTime as day, full month name and year in AppConfig's locale.
 */
package com.drametor.sevens.core.extensions

import com.pl.data.models.AppConfig
import org.joda.time.DateTime

fun DateTime.formatDateTime(): String = this.toString("dd MMMM, YYYY", AppConfig.locale)
