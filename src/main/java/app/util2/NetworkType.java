/*
 * Enumerates network conditions, from none required to specific connection kinds.
 */
package app.util2;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
