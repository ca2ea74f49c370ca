package androidx.media3.exoplayer.dash;

import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

/**
 * Stand-in access (Java in DashMediaSource's package) to the package-private load callbacks of
 * DashMediaSource, which the shrinker inlined into the merged app.media.util.Dispatcher (its
 * manifest and UTC timing Loader.Callback modes). Each hands on to the real method.
 */
public final class DashMediaSourceAccess {
    private DashMediaSourceAccess() {
    }

    @SuppressWarnings("unchecked")
    public static void onManifestLoadCompleted(DashMediaSource source, ParsingLoadable<?> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        source.onManifestLoadCompleted((ParsingLoadable<DashManifest>) loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @SuppressWarnings("unchecked")
    public static Loader.LoadErrorAction onManifestLoadError(DashMediaSource source, ParsingLoadable<?> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return source.onManifestLoadError((ParsingLoadable<DashManifest>) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    @SuppressWarnings("unchecked")
    public static void onUtcTimestampLoadCompleted(DashMediaSource source, ParsingLoadable<?> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        source.onUtcTimestampLoadCompleted((ParsingLoadable<Long>) loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @SuppressWarnings("unchecked")
    public static Loader.LoadErrorAction onUtcTimestampLoadError(DashMediaSource source, ParsingLoadable<?> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error) {
        return source.onUtcTimestampLoadError((ParsingLoadable<Long>) loadable, elapsedRealtimeMs, loadDurationMs, error);
    }

    public static void onLoadCanceled(DashMediaSource source, ParsingLoadable<?> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        source.onLoadCanceled(loadable, elapsedRealtimeMs, loadDurationMs);
    }
}
