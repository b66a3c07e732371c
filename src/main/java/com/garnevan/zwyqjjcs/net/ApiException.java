/*
 * Checked exception carrying a numeric code alongside its message.
 */
package com.garnevan.zwyqjjcs.net;

public final class ApiException extends Exception {
    public final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
