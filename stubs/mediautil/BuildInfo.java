package mediautil;

/** Made-up name for media3's Util.SDK_INT (app/common/DispatchHandler's codec score lambda). */
public final class BuildInfo {
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private BuildInfo() {
    }
}
