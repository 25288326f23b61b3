/*
 * Outcome record holding where the data came from (network or cache), an error code and the HTTP
 * status. errorType starts at ERROR_NO_ERROR, 0, until a constructor or caller sets it.
 */
package com.pl.data.network;

public class GenericResult {
    public static final int RESPONSE_NETWORK = 1;
    public static final int RESPONSE_CACHE = 2;

    public static final int ERROR_NO_ERROR = 0;
    public static final int OPERATION_FAILED = 2;

    public static final int ERROR_NO_CONTENT = 1;
    public static final int ERROR_DESERIALIZATION_FAILED = 3;
    public static final int ERROR_FAILED = 4;

    public static final int NOT_FOUND = 5;

    public int cacheType;
    public int errorType = ERROR_NO_ERROR;
    public int httpResultCode;

    /**
     * Leaves cacheType at 0, which matches neither RESPONSE_NETWORK nor RESPONSE_CACHE.
     */
    public GenericResult() {}

    public GenericResult(int cacheType, int errorType, int httpCode) {
        this.cacheType = cacheType;
        this.errorType = errorType;
        this.httpResultCode = httpCode;
    }

    /**
     * Always marks the result as coming from the network; use the three-argument form to record a
     * cache result.
     */
    public GenericResult(int errorType, int httpCode) {
        this.cacheType = RESPONSE_NETWORK;
        this.errorType = errorType;
        this.httpResultCode = httpCode;
    }
}
