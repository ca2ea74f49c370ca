package filters;

/**
 * The build's content selectors. locales names the flavour of this build (the parts of its
 * version name 3.6.8-origin-canada), which DeviceFeatures reads to tell the Canadian build.
 */
public final class ContentFilters {
    public static final String[] locales = {"origin", "canada"};

    private ContentFilters() {
    }
}
