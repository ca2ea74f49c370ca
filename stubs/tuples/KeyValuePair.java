package tuples;

/** kotlin.Pair's role under the name the support screen builds its arguments with (first the key). */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }
}
