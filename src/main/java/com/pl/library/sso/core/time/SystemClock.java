package com.pl.library.sso.core.time;

/**
 * Implementation of {@link ClockService} based on the system clock of the device.
 */
public final class SystemClock implements ClockService {
    /**
     * Reads the device wall clock, so the value jumps when the user changes the time.
     */
    @Override
    public long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
