package A4;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/**
 * Stand-in for a shrunk name: Guava's com.google.common.collect.ImmutableList, as the media3
 * track-selection lambdas merged into app/search/SearchDispatcher return it (kinds the app never
 * builds); get and size hand on to the real list it holds.
 */
public class s0_2 extends AbstractList<Object> {
    public final ImmutableList<Object> list;

    public s0_2(ImmutableList<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
