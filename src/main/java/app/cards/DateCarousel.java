package app.cards;

import android.content.Context;

public final class DateCarousel extends com.airbnb.epoxy.j_2 {
    @Override
    public final int B0() {
        return 0;
    }

    @Override
    public final k1.i_2 C0() {
        return null;
    }

    /**
     * Left and right padding always report zero here, whatever padding setPadding has applied.
     */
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
