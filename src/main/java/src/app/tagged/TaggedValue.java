/*
 * Pairs an integer index with an arbitrary value, both fixed at construction.
 */
package app.tagged;

public final class TaggedValue implements Identifiable {
    public final int index;
    public final Object value;

    public TaggedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
