package hashing;

/**
 * Steps of the generated hashCode methods: adds one field's hash to the running result, then
 * multiplies by the factor (31) for the next field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combine(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int addString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
