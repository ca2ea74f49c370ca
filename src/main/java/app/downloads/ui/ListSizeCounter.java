package app.downloads.ui;

import java.util.List;

import com.airbnb.epoxy.B_2;
import util.SharedUtils;

public final class ListSizeCounter implements B_2 {
    public final List items;

    public ListSizeCounter(List l) {
        items = l;
    }

    /**
     * The size is read on every call, so later changes to the list show up.
     */
    @Override
    public final int d() {
        return SharedUtils.sizeFor(this.items.size());
    }
}
