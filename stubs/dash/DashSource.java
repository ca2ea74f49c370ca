package dash;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import loadevents.LoadEventRecord;
import loading.LoadCallback;
import loading.UiController;
import manifest.DashManifest;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (DashMediaSource's private state the callbacks read and write) */
public final class DashSource {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public DashManifest manifest;
    public int staleRetryCount;
    public long lastPublishMs = -9223372036854775807L;
    public final LoadErrorHandling loadErrorHandling = new LoadErrorHandling();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable = () -> { };
    public IOException fatalError;
    public boolean wasDynamic;
    public long loadElapsedMs;
    public long lastLoadTimeMs;
    public final Object lock = new Object();
    public Uri currentLocation;
    public long utcOffsetMs;
    public Object dataSourceFactory;
    public final UtcLoader utcLoader = new UtcLoader();
    public int periodOffset;
    public boolean resolved;

    /** Time resolution is over (with or without an offset): the manifest may be processed. */
    public void resolveDone(boolean scheduleRefresh) {
        this.resolved = true;
    }

    /** Starts resolving the offset through NTP. */
    public void startNtpSync() {
    }

    public void onCanceled(UiController loadTask, long elapsedRealtimeMs, long loadDurationMs) {
    }

    /** The load event listeners (MediaSourceEventListener.EventDispatcher). */
    public static final class EventDispatcher {
        public void notifyLoadCompleted(LoadEventRecord info, int dataType, int trackType, Object format, int reason, Object data, long startMs, long endMs) {
        }

        public void notifyLoadStarted(LoadEventRecord info, int dataType, int trackType, Object format, int reason, Object data, long startMs, long endMs) {
        }

        public void notifyLoadError(LoadEventRecord info, int dataType, IOException error, boolean wasCanceled) {
        }
    }

    /** The load error policy (DefaultLoadErrorHandlingPolicy). */
    public static final class LoadErrorHandling {
        public int getMinimumLoadableRetryCount(int dataType) {
            return 3;
        }
    }

    /** The loader of the UTC timing requests (Loader). */
    public static final class UtcLoader {
        public long startLoading(UiController task, LoadCallback callback, int retryCount) {
            return android.os.SystemClock.elapsedRealtime();
        }
    }
}
