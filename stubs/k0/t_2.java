package k0;

import androidx.media3.common.Format;

/**
 * Stand-in for a shrunk name: androidx.media3.common.Format as app/search/SearchDispatcher reads it:
 * q and r are width and height, b() getPixelCount().
 */
public final class t_2 {
    public final Format format;
    public final int q;
    public final int r;

    public t_2(Format format) {
        this.format = format;
        this.q = format.width;
        this.r = format.height;
    }

    public int b() {
        return format.getPixelCount();
    }
}
