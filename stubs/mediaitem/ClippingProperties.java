package mediaitem;

/** Stand-in for MediaItem.ClippingProperties built from its builder (no clipping). */
public final class ClippingProperties {
    public ClippingProperties(ClippingBuilder builder) {
    }
}
