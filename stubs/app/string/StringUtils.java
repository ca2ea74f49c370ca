package app.string;

/**
 * Stand-in for a shrunk name merging kotlin.text helpers (StringsKt) that the Java code calls
 * statically; each member hands on to the real call.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** StringsKt.endsWith(s, suffix, ignoreCase = false). */
    public static boolean endsWith(String s, String suffix) {
        return kotlin.text.StringsKt.endsWith(s, suffix, false);
    }
}
