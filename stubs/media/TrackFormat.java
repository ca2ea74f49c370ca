package media;

import androidx.media3.common.Format;

/** Stand-in for media3's Format as app/common/DispatchHandler.describeFormat reads it: its label and id. */
public final class TrackFormat {
    public final String label;
    public final String id;

    public TrackFormat(Format format) {
        this.label = format.label;
        this.id = format.id;
    }
}
