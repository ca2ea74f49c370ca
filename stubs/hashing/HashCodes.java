package hashing;

/**
 * Stand-in for a shrunk helper: the shrinker outlined the steps of the generated hashCode()
 * (add the next field's hash to the running value, multiply by 31) into static methods under
 * this name. Each returns (running + hash(value)) * multiplier.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** (running + Integer.hashCode(value)) * multiplier. */
    public static int mix(int value, int running, int multiplier) {
        return (running + Integer.hashCode(value)) * multiplier;
    }

    /** (running + value.hashCode()) * multiplier. */
    public static int addString(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }
}
