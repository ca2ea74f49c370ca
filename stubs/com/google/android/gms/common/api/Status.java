package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' com.google.android.gms.common.api.Status (not served by the
 * registry): the outcome of a Play services call. B is its status code and C its status message,
 * as the shrunk callers (app/gms/ApiStatusException) read them.
 */
public final class Status implements Result {
    public final int B;
    public final String C;

    public Status(int statusCode, String statusMessage) {
        this.B = statusCode;
        this.C = statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
