package A4;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for a shrunk name: Guava's RegularImmutableList (package-private), the type of the empty
 * list constant (Q_2.B) in app/search/SearchDispatcher.
 */
public class O_2 extends s0_2 {
    public O_2(ImmutableList<Object> list) {
        super(list);
    }
}
