package mediaitem;

/** Stand-in for MediaItem.ClippingConfiguration.Builder (defaults: no clipping). */
public final class ClippingBuilder {
}
