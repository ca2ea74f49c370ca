/*
 * Pairs config options with a Looper and provides a static default that is built once, at class
 * load, on the main looper.
 */
package app.gms;

import android.os.Looper;

import util.thunk.ConfigOptions;

public final class MainThreadConfig {
    public static final MainThreadConfig DEFAULT_CONFIG;
    public final ConfigOptions options;
    public final Looper looper;

    static {
        app.config.ConfigBuilder builder = new app.config.ConfigBuilder(15, 0);
        // Builder fields left null are filled in: options with a new ConfigOptions(14) and looper
        // with the main looper.
        if ((ConfigOptions) builder.options == null) {
            builder.options = new ConfigOptions(14);
        }
        if ((Looper) builder.looper == null) {
            builder.looper = Looper.getMainLooper();
        }
        DEFAULT_CONFIG = new MainThreadConfig((ConfigOptions) builder.options, (Looper) builder.looper);
    }

    public MainThreadConfig(ConfigOptions options, Looper looper) {
        this.options = options;
        this.looper = looper;
    }
}
