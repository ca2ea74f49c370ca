package app.downloads.ui;

import com.airbnb.epoxy.EpoxyModel;

public final class SizeCounter implements EpoxyModel.SpanSizeOverrideCallback {
    public final int count;

    /**
     * The second argument is ignored, and getSpanSize always returns the first.
     */
    public SizeCounter(int c, int n) {
        count = c;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return count;
    }
}
