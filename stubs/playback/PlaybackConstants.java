package playback;

/**
 * Made-up name for a media3 class whose static the shrunk code reads before building a playback error
 * (app/common/DispatchHandler): PlaybackException's ERROR_CODE_UNSPECIFIED; the value is not used.
 */
public final class PlaybackConstants {
    public static final int defaultCode = androidx.media3.common.PlaybackException.ERROR_CODE_UNSPECIFIED;

    private PlaybackConstants() {
    }
}
