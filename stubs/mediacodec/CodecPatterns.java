package mediacodec;

import java.util.regex.Pattern;

/**
 * Made-up name for media3's MediaCodecUtil, whose private PROFILE_PATTERN the shrunk code reads before
 * the inlined codec score lambdas (app/common/DispatchHandler); read by reflection.
 */
public final class CodecPatterns {
    public static final Pattern pattern = profilePattern();

    private CodecPatterns() {
    }

    private static Pattern profilePattern() {
        try {
            java.lang.reflect.Field field = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.class.getDeclaredField("PROFILE_PATTERN");
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
