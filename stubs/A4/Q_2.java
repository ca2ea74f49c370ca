package A4;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/**
 * Stand-in for a shrunk name: Guava's ImmutableList statics as app/search/SearchDispatcher calls them:
 * B is the empty list (RegularImmutableList.EMPTY, ImmutableList.of()), r(length, elements) the
 * package-private asImmutableList(elements, length), written as ImmutableList.copyOf of the first
 * length elements.
 */
public final class Q_2 {
    public static final O_2 B = new O_2(ImmutableList.of());

    private Q_2() {
    }

    public static s0_2 r(int length, Object[] elements) {
        return new s0_2(ImmutableList.copyOf(Arrays.copyOf(elements, length)));
    }
}
