package mediacodec;

/**
 * Stand-in for media3's MediaCodecInfo as the codec score lambdas of app/common/DispatchHandler read
 * it: its name.
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(androidx.media3.exoplayer.mediacodec.MediaCodecInfo info) {
        this.name = info.name;
    }
}
