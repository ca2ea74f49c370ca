package app.error;

/**
 * Stand-in for a shrunk helper: the shrinker outlined small string-building steps (text followed
 * by a value) into static methods under this name. Each builds the string as the code did.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix + value. */
    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
