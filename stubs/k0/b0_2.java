package k0;

import androidx.media3.common.TrackGroup;

/**
 * Stand-in for a shrunk name: androidx.media3.common.TrackGroup as the track-info factories merged into
 * app/search/SearchDispatcher read it: a is length, d the formats (private in TrackGroup; read through
 * getFormat).
 */
public final class b0_2 {
    public final TrackGroup group;
    public final int a;
    public final t_2[] d;

    public b0_2(TrackGroup group) {
        this.group = group;
        this.a = group.length;
        this.d = new t_2[group.length];
        for (int i = 0; i < group.length; i++) {
            this.d[i] = new t_2(group.getFormat(i));
        }
    }
}
