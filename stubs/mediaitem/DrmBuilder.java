package mediaitem;

/** Stand-in for MediaItem.DrmConfiguration.Builder's state: scheme and license URI (both unset). */
public final class DrmBuilder {
    public java.util.UUID scheme;
    public android.net.Uri licenseUri;
}
