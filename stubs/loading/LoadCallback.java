package loading;

import java.io.IOException;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (Loader.Callback) */
public interface LoadCallback {
    LoadOutcome onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException exception, int errorCount);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean readyToRelease);

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);
}
