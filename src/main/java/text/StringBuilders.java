package text;

/**
 * Last step of the generated toString methods: appends the last value and the closing text, then
 * returns the built string.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
