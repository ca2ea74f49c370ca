package app.vod.model;

/**
 * Titles of the fixed blocks and the default title of a category or genre of the video services.
 * The shown text of these titles was not kept with the code; each holds a key that names its
 * block, as "slider" and "main" do for the other fixed blocks. They must stay distinct, since
 * header and carousel ids are made from block titles.
 */
public final class DefaultBlockType {
    /** The title a category or genre has when the input gives none. */
    public static final String DEFAULT = "default";

    /** DEFAULT under the name the ivi list uses. */
    public static final String defaultType = DEFAULT;

    /** The block of collections (id -3 of the fixed blocks). */
    public static final String COLLECTIONS = "collections";

    /** The block of categories (id -2 of the fixed blocks). */
    public static final String CATEGORIES = "categories";

    private DefaultBlockType() {
    }
}
