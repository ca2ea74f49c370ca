package text;

/**
 * Stand-in for a shrunk helper: the shrinker outlined the tail of the generated toString()
 * (append the last value and the closing text, then build) into one static method under this name.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
