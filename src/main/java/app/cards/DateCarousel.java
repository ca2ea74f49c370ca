/*
 * A horizontal Epoxy carousel that reports no default item spacing and no left or right padding,
 * and returns null from createViewPool.
 */
package app.cards;

import android.content.Context;

public final class DateCarousel extends com.airbnb.epoxy.Carousel {
    @Override
    public final int getDefaultSpacingBetweenItemsDp() {
        return 0;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.RecycledViewPool createViewPool() {
        return null;
    }

    @Override
    public final int getPaddingLeft() {
        return 0;
    }

    @Override
    public final int getPaddingRight() {
        return 0;
    }

    public DateCarousel(Context context) {
        super(context);
    }
}
