package lists;

import java.util.ArrayList;

/**
 * A list of the given initial capacity (work/config/TagGroup's static block takes its items as an
 * unmodifiable view).
 */
public final class ListWrapper {
    public final ArrayList<Object> items;

    public ListWrapper(int capacity) {
        this.items = new ArrayList<>(capacity);
    }
}
