package collection;

import java.util.ArrayList;

/**
 * A list of the given initial capacity (work/config/WorkRequest's static block takes its items as an
 * unmodifiable view).
 */
public final class ListHolder {
    public final ArrayList<Object> items;

    public ListHolder(int capacity) {
        this.items = new ArrayList<>(capacity);
    }
}
