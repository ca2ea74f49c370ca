package mediaitem;

/** Stand-in for MediaMetadata.Builder's state: the title. */
public final class MetadataBuilder {
    public CharSequence title;
}
