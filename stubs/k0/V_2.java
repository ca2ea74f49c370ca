package k0;

/**
 * Stand-in for a shrunk name: androidx.media3.common.Player (the player controls' imports, and the
 * player that app/search/SearchDispatcher's merged analytics lambda hands to AnalyticsListener.onEvents
 * (u0.c_2.k)).
 */
public interface V_2 extends androidx.media3.common.Player {
}
