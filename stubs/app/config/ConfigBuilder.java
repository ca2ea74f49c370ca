package app.config;

/**
 * Stand-in for a shrunk class that merges several small library builders, told apart by the int
 * given to its constructor. Kind 15 (app/gms/MainThreadConfig) is Play services'
 * GoogleApi.Settings.Builder (not served by the registry): options is its exception mapper and
 * looper its Looper, both left null until set.
 */
public final class ConfigBuilder {
    public final int kind;
    public Object options;
    public Object looper;

    public ConfigBuilder(int kind, int flags) {
        this.kind = kind;
    }
}
