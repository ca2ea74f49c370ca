package loading;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (ParsingLoadable: its task id, data spec, data type and parsed result) */
public final class UiController implements Loadable {
    public final long startTimeMs = 0L;
    public final DataSpec dataSpec;
    public final int dataType;
    public final Object dataSourceFactory;
    public final Object parser;
    public final PeriodInfo periodInfo;
    public Object result;

    public UiController(Object dataSourceFactory, Uri uri, int dataType, Object parser) {
        this.dataSourceFactory = dataSourceFactory;
        this.dataSpec = new DataSpec(uri);
        this.dataType = dataType;
        this.parser = parser;
        this.periodInfo = new PeriodInfo(uri);
    }

    /** The request's own location, as the manifest location check compares it. */
    public static final class PeriodInfo {
        public final Object periodIndex;

        public PeriodInfo(Object periodIndex) {
            this.periodIndex = periodIndex;
        }
    }
}
