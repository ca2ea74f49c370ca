package codecs;

import android.media.MediaCodecInfo;

/**
 * Stand-in for media3 MediaCodecUtil's private MediaCodecListCompat (the codec list that the
 * shrinker merged into app.media.util.Dispatcher): getCodecInfoAt, isFeatureSupported and
 * isFeatureRequired under the names the code gives them.
 */
public interface CodecListProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
