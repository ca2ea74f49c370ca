package app.gms;

import app.outcome.Result;

/**
 * Marker interface that adds no members beyond Result.
 */
public interface ClientListener extends Result {
}
