package app.error;

/**
 * Stand-in for a shrunk helper: the shrinker outlined small steps of the generated toString() and
 * hashCode() (text followed by a value; add a field's hash to the running value and multiply by
 * 31) into static methods under this name. Each does the step as the code did.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix + value. */
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** (running + value.hashCode()) * multiplier. */
    public static int hashValue(Object value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    /** (running + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    /** (running + Integer.hashCode(value)) * multiplier. */
    public static int hashInt(int value, int running, int multiplier) {
        return (running + Integer.hashCode(value)) * multiplier;
    }

    /** (running + value.hashCode()) * multiplier. */
    public static int hashStringWith(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    /** (running + value.hashCode()) * multiplier. */
    public static int combine(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }
}
