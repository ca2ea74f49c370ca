package collect;

import androidx.media3.common.MediaItem;

import java.util.Collections;

/** Stand-in: ImmutableList.of(item), the one-item playlist PlaybackEventConsumer prepares. */
public final class ClickActionListener {
    private ClickActionListener() {
    }

    public static ImmutableList toMediaItems(MediaItem item) {
        // A null item is kept here, unlike Guava's ImmutableList.of, which throws
        // NullPointerException.
        return new ImmutableList(Collections.singletonList(item));
    }
}
