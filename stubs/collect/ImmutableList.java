package collect;

import java.util.Collections;
import java.util.List;

/** Stand-in: the Guava ImmutableList the player code passes between its calls (EMPTY, of(item)). */
public final class ImmutableList {
    public static final ImmutableList EMPTY = new ImmutableList(Collections.emptyList());

    public final List items;

    public ImmutableList(List items) {
        this.items = items;
    }
}
