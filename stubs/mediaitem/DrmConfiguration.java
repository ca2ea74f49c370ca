package mediaitem;

/** Stand-in for MediaItem.DrmConfiguration built from its builder. */
public final class DrmConfiguration {
    public final java.util.UUID scheme;

    public DrmConfiguration(DrmBuilder builder) {
        this.scheme = builder.scheme;
    }
}
