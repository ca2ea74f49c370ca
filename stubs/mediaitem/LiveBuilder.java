package mediaitem;

/** Stand-in for MediaItem.LiveConfiguration.Builder (defaults). */
public final class LiveBuilder {
}
