package mediaitem;

/** Stand-in for MediaItem.LiveConfiguration built from its builder (defaults). */
public final class LiveConfiguration {
    public LiveConfiguration(LiveBuilder builder) {
    }
}
