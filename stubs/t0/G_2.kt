package t0

/**
 * Stand-in for a shrunk name: media3's ExoPlayerImpl (package-private), reached as the public
 * Player (the control view's player is the app's ForwardingPlayer over the ExoPlayer); the inlined internals that app.favorites2.EventCollector reads (W, d0, D, k.H, T) are
 * written in app/favorites2/EventCollectorNames.kt, handing on to Player.setPlaybackParameters.
 */
typealias G_2 = androidx.media3.common.Player
