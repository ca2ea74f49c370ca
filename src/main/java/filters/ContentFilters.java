package filters;

/**
 * The build's content selectors. locales names the flavour of this build (the parts of its
 * version name 3.6.8-origin-canada), which DeviceFeatures reads to tell the Canadian build.
 */
public final class ContentFilters {
    public static final String[] locales = {"origin", "canada"};

    /** VOD service ids left out of the merged login states; none is known to be hidden. */
    public static final String[] hiddenServices = {};

    /**
     * Ids of home carousel items that may play even where the block does not allow playback; none
     * is known.
     */
    public static final java.util.Set<Object> filters = java.util.Collections.emptySet();

    private ContentFilters() {
    }

    /**
     * Content types whose items in a block carousel show their watch progress as playing
     * (BlockCarouselItemModel.matched); none is known.
     */
    public static final java.util.Set<String> types = java.util.Collections.emptySet();

    /**
     * The VOD services whose favourites are a list of their own (FavoritesBlockLoader's megogonet,
     * iviru and startru); channels and the rest come with "all_favorites".
     */
    public static final String[] favoriteKeys = {"megogonet", "iviru", "startru"};
}
