// Stand-in: Guava's CollectPreconditions.checkEntryNotNull (package-private in Guava) as the inlined
// ImmutableMap.of steps of tv/evrodor/kartinatv/TorrovoApp call it.
package runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** A null key or value of a map entry throws, as ImmutableMap's builders do. */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
