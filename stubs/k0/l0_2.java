package k0;

import androidx.media3.common.VideoSize;

/**
 * Stand-in for a shrunk name: androidx.media3.common.VideoSize as the analytics listener call merged
 * into app/search/SearchDispatcher (onVideoSizeChanged) reads it: a is width.
 */
public final class l0_2 {
    public final VideoSize size;
    public final int a;

    public l0_2(VideoSize size) {
        this.size = size;
        this.a = size.width;
    }
}
