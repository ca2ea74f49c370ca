package config;

/**
 * Made-up name of the static that app/common/DispatchHandler's prepare lambda reads (the shrinker's
 * class-initialisation read of a media3 class); the value is not used.
 */
public final class Constants {
    public static final int count = 0;

    private Constants() {
    }
}
