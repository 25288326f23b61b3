/*
 * Callback that receives the date chosen in the date picker as epoch milliseconds.
 */
package com.pl.library.sso.components.datepicker

interface DatePickerListener {
    fun onDateSelected(selectedDate: Long)
}
