/*
 * Unlike media3's RequestMetadata, this stub has no media URI, search query or extras fields.
 */
package mediaitem;

/** Stand-in for MediaItem.RequestMetadata.EMPTY. */
public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata();

    private RequestMetadata() {
    }
}
