package playback;

import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Stand-in: the error that app/common/DispatchHandler's listener event (type 2) reports, media3's
 * ExoPlaybackException of the given type (2, TYPE_UNEXPECTED) from the cause and error code.
 */
public final class PlayerAction {
    public final ExoPlaybackException error;

    public PlayerAction(int type, app.lambda.ErrorInfo cause, int errorCode) {
        this.error = ExoPlaybackException.createForUnexpected(cause.exception, errorCode);
    }
}
