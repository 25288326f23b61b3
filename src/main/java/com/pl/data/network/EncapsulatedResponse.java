/*
 * Pairs an HTTP status code with a result object of any type.
 */
package com.pl.data.network;

public class EncapsulatedResponse<T> {
    public int responseCode;
    public T result;
}
