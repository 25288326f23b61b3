package com.pl.library.sso.core.time;

/**
 * A source of the current time.
 *
 * @see SystemClock, an implementation based on the device's Unix time.
 */
public interface ClockService {
    /**
     * Current time in milliseconds from 1.1.1970 UTC.
     */
    long getTimeMillis();
}
