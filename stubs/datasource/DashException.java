package datasource;

import java.io.IOException;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (DataSourceException: its reason code; 2008 is position out of range) */
public class DashException extends IOException {
    public static final int UNKNOWN_CODE = 2000;
    public int errorCode;
}
