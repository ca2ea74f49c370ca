package mediaitem;

/** Stand-in for MediaItem.LocalConfiguration: the URI and MIME type that MediaEntry hands on. */
public final class LocalConfiguration {
    public final android.net.Uri uri;
    public final String mimeType;
    public final DrmConfiguration drmConfiguration;

    public LocalConfiguration(android.net.Uri uri, String mimeType, DrmConfiguration drm, java.util.List streamKeys, String customCacheKey, Object subtitleConfigurations, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drm;
    }
}
