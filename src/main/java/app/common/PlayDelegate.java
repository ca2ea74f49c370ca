package app.common;

/**
 * The details screens' play action: PlaybackBinder hands the action button's click to it, and the
 * screens' click handlers call it for the play row (renrovel, ivi and start details presenters).
 */
public interface PlayDelegate {
    void onActionClick();
}
