package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' com.google.android.gms.common.api.Result (not served by the
 * registry): anything that carries a Status.
 */
public interface Result {
    Status getStatus();
}
