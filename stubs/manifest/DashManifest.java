package manifest;

import android.net.Uri;

import common.UtcTimingDescriptor;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (DashManifest: its periods, dynamic flag, publish time, location and UTC timing element) */
public final class DashManifest {
    public final List<Period> periods = new ArrayList<>();
    public boolean dynamic;
    public long publishTime;
    public Uri location;
    public UtcTimingDescriptor utcTiming;

    public Period getPeriod(int index) {
        return periods.get(index);
    }

    /** A period of the manifest and its start. */
    public static final class Period {
        public long startMs;
    }
}
