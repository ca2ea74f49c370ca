/*
 * Epoxy span-size callback that gives every item the same span size, which ViewHelper works out
 * from the list's size at the moment it is asked.
 */
package app.downloads.ui;

import java.util.List;

import app.delegate.ViewHelper;
import com.airbnb.epoxy.EpoxyModel;

public final class ListSizeCounter implements EpoxyModel.SpanSizeOverrideCallback {
    public final List items;

    public ListSizeCounter(List l) {
        items = l;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return ViewHelper.INSTANCE.getSpanCount(this.items.size());
    }
}
