package platform;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (the global library version registry) */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public VersionRegistry(int unused) {
    }
}
