package text;

/**
 * Stand-in for a shrunk name merging kotlin.text helpers (StringsKt) that the Java code calls
 * statically; each member hands on to the real call.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** StringsKt.replace(s, oldValue, newValue, ignoreCase = false). */
    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }
}
