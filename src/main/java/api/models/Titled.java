package api.models;

/**
 * Common getters for models that expose a title and subtitle.
 */
public interface Titled {
    String getTitle();

    /** The downloads' key part (PlaybackUidContinuation). */
    String getPlaybackUid();

    String getSubtitle();
}
