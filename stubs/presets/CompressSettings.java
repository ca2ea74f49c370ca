package presets;

/**
 * Stand-in for the settings that the merged builder in app.media.util.Dispatcher (kind 9) builds:
 * a count and a preset.
 */
public final class CompressSettings {
    public final int value;
    public final CompressPreset preset;

    public CompressSettings(int value, CompressPreset preset) {
        this.value = value;
        this.preset = preset;
    }
}
