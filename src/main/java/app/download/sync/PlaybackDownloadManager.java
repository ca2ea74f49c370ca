package app.download.sync;

import androidx.media3.exoplayer.offline.DownloadService;

import N3.B2_2;

import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.MediaDownloadStore;
import app.downloads.ui.WatchProgressDao;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;

import tv.torrovo.downloads.ContentDownloadService;

/**
 * Keeps a map of request id to download, rebuilt on every tracker change, and sends removal
 * requests to the download service.
 */
public final class PlaybackDownloadManager {
    public Job job;
    public final MutableStateFlow playbackState;
    public final StateFlow readonlyState;
    public final WatchProgressDao config;
    public final Json json;
    public final Flow stateJob;
    public final MediaDownloadStore tracker;
    public final DownloadKeyFactory urlEvaluator;
    public final long timeoutMillis = 2000;


    public PlaybackDownloadManager(MediaDownloadStore tracker, WatchProgressDao config, Json json, DownloadKeyFactory urlEvaluator) {
        this.tracker = tracker;
        this.config = config;
        this.json = json;
        this.urlEvaluator = urlEvaluator;
        // The map starts empty; after this, PlaybackStateUpdater replaces it with a new map on
        // each change instead of editing it.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new LinkedHashMap());
        this.playbackState = state;
        this.readonlyState = FlowKt.asStateFlow(state);
        this.stateJob = B2_2.N0(new PlaybackStateUpdater(this, null), tracker.downloadChanges);
    }


    /* Asks the download service to remove every download whose key starts with the given uid. */
    public final void removeDownloads(String playbackUid) {
        MediaDownloadStore tracker = this.tracker;
        for (Map.Entry entry : (Set<Map.Entry>) (Set) tracker.downloads.entrySet()) {
            if (!K5.j_2.e1((String) entry.getKey(), playbackUid, false)) {
                continue;
            }
            String key = (String) entry.getKey();
            Context context = tracker.context;
            // One service intent goes out per matching key; the action and the foreground and
            // content_id extras are the ones Media3's DownloadService reads, and foreground is
            // false.
            context.startService(DownloadService.buildRemoveDownloadIntent(context, ContentDownloadService.class, key, false));
        }
    }


    public final void startSync(CoroutineScope coroutineScope) {
        Job previousJob = this.job;
        // Any previous job is handed to d(null) before this.job is overwritten, so only the newest
        // job stays referenced.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.job = B2_2.B0(coroutineScope, null, null, new DownloadMapSyncCoroutine(this, null), 3);
    }

    /** Removes the downloads under one key (see removeDownloads). */
    public final void remove(String playbackUid) {
        removeDownloads(playbackUid);
    }

    /** Keeps the map in step with the tracker while scope lives (see startSync). */
    public final void launchUpdates(CoroutineScope scope) {
        startSync(scope);
    }

    /** The map of request id to download, read-only. */
    public final StateFlow getStatus() {
        return this.readonlyState;
    }

    /** Every change of the tracker's downloads, applied to the map as it is collected. */
    public final Flow getEvents() {
        return this.stateJob;
    }
}
