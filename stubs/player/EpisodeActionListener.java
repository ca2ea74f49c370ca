package player;

import playback.PlayerAction;

/**
 * Made-up name for the player listener that app/common/DispatchHandler's listener events call:
 * dispatch is media3 Player.Listener.onPlayerError with the built error, onEmpty a call without
 * arguments (onRenderedFirstFrame).
 */
public interface EpisodeActionListener {
    void dispatch(PlayerAction action);

    void onEmpty();
}
