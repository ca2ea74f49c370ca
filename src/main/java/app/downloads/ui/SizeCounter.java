package app.downloads.ui;

import com.airbnb.epoxy.B_2;

public final class SizeCounter implements B_2 {
    public final int count;

    /**
     * The second argument is ignored, and d() always returns the first.
     */
    public SizeCounter(int c, int n) {
        count = c;
    }

    @Override
    public final int d() {
        return count;
    }
}
