/*
 * Returns an epoxy span size chosen on every call from a boolean resource and the current
 * orientation. PHONE and TABLET are shared instances that differ only in their variant.
 */
package app.channels.ui;

import app.context.AppContext;
import com.airbnb.epoxy.EpoxyModel;

public final class ColumnCountProvider implements EpoxyModel.SpanSizeOverrideCallback {
    public static final ColumnCountProvider PHONE = new ColumnCountProvider(0);
    public static final ColumnCountProvider TABLET = new ColumnCountProvider(1);
    /**
     * Selects the switch branch. PHONE uses 0 and TABLET uses 1, and both branches compute the
     * same value.
     */
    public final int variant;

    public ColumnCountProvider(int i) {
        this.variant = i;
    }

    // Two columns on a tablet in portrait orientation, one otherwise.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        switch (this.variant) {
            case 0:
                // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. A false resource or any
                // other orientation gives a span of 1.
                if (!AppContext.resources().getBoolean(2131034118) || AppContext.resources().getConfiguration().orientation != 1) {
                    return 1;
                }
                return 2;
            default:
                if (!AppContext.resources().getBoolean(2131034118) || AppContext.resources().getConfiguration().orientation != 1) {
                    return 1;
                }
                return 2;
        }
    }
}
