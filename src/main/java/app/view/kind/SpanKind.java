/*
 * Epoxy span-size callback with two shared instances; every item it is attached to occupies one
 * grid span.
 */
package app.view.kind;

import com.airbnb.epoxy.EpoxyModel;

public final class SpanKind implements EpoxyModel.SpanSizeOverrideCallback {
    public static final SpanKind PRIMARY = new SpanKind(0);
    public static final SpanKind SECONDARY = new SpanKind(1);

    public SpanKind(int kind) {}

    // Both instances report a value of 1.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }
}
