package mediaitem;

/**
 * Stand-in for media3's MediaItem as BasePlayerDelegate.playUrl builds it field by field (the
 * shrinker inlined MediaItem.Builder): the parts are kept here and toMediaItem() hands them to the
 * real MediaItem.Builder, whose item is what the player gets.
 */
public final class MediaEntry {
    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaEntry(String mediaId, ClippingProperties clipping, LocalConfiguration local, LiveConfiguration live, MediaMetadata metadata, RequestMetadata request) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = local;
        this.liveConfiguration = live;
        this.mediaMetadata = metadata;
        this.requestMetadata = request;
    }

    /** The real media item: id, URI, MIME type and metadata through MediaItem.Builder. */
    public androidx.media3.common.MediaItem toMediaItem() {
        androidx.media3.common.MediaItem.Builder builder = new androidx.media3.common.MediaItem.Builder()
                .setMediaId(mediaId)
                .setMediaMetadata(mediaMetadata.metadata);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType);
        }
        return builder.build();
    }
}
