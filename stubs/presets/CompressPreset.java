package presets;

/**
 * Stand-in for a library settings preset whose builder the shrinker merged into
 * app.media.util.Dispatcher (kind 9, buildResult); only its default is named there.
 */
public enum CompressPreset {
    DEFAULT
}
