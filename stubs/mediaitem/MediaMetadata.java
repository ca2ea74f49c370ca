package mediaitem;

/** Stand-in for MediaMetadata(Builder): the real metadata built from the title. */
public final class MediaMetadata {
    public final androidx.media3.common.MediaMetadata metadata;

    public MediaMetadata(MetadataBuilder builder) {
        this.metadata = new androidx.media3.common.MediaMetadata.Builder().setTitle(builder.title).build();
    }
}
