/*
 * A date held as an optional label, a millisecond count and a GMT offset.
 */
package com.pl.data.models;

import org.jetbrains.annotations.Nullable;

public class EventDate {
    @Nullable public String label;
    public long millis;
    public int gmtOffset;

}
