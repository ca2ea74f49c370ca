package app.download.sync;

import G0.t_2;

import K5.j_2;

import M5.i0_2;
import M5.r0_2;

import N3.B2_2;

import P5.Y_2;
import P5.s0_2;
import P5.x_2;

import offline.DownloadConfig;
import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.MediaDownloadStore;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

import tv.torrovo.downloads.ContentDownloadService;

/**
 * Keeps a map of request id to download, rebuilt on every tracker change, and sends removal
 * requests to the download service.
 */
public final class PlaybackDownloadManager {
    public r0_2 job;
    public final P5.r0_2 playbackState;
    public final Y_2 readonlyState;
    public final DownloadConfig config;
    public final Json json;
    public final x_2 stateJob;
    public final MediaDownloadStore tracker;
    public final DownloadKeyFactory urlEvaluator;
    public final long timeoutMillis = 2000;


    public PlaybackDownloadManager(MediaDownloadStore tracker, DownloadConfig config, Json json, DownloadKeyFactory urlEvaluator) {
        this.tracker = tracker;
        this.config = config;
        this.json = json;
        this.urlEvaluator = urlEvaluator;
        // The map starts empty; after this, PlaybackStateUpdater replaces it with a new map on
        // each change instead of editing it.
        P5.r0_2 state = s0_2.a(new LinkedHashMap());
        this.playbackState = state;
        this.readonlyState = new Y_2(state);
        this.stateJob = B2_2.N0(new PlaybackStateUpdater(this, null), tracker.downloadChanges);
    }


    /* Asks the download service to remove every download whose key starts with the given uid. */
    public final void removeDownloads(String playbackUid) {
        MediaDownloadStore tracker = this.tracker;
        for (Map.Entry entry : (Set<Map.Entry>) tracker.downloads.entrySet()) {
            if (!j_2.e1((String) entry.getKey(), playbackUid, false)) {
                continue;
            }
            String key = (String) entry.getKey();
            HashMap hashMap = t_2.J;
            Context context = tracker.context;
            // One service intent goes out per matching key; the action and the foreground and
            // content_id extras are the ones Media3's DownloadService reads, and foreground is
            // false.
            context.startService(new Intent(context, ContentDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD").putExtra("foreground", false).putExtra("content_id", key));
        }
    }


    public final void startSync(M5.x_2 coroutineScope) {
        i0_2 previousJob = this.job;
        // Any previous job is handed to d(null) before this.job is overwritten, so only the newest
        // job stays referenced.
        if (previousJob != null) {
            previousJob.d(null);
        }
        this.job = B2_2.B0(coroutineScope, null, null, new DownloadMapSyncCoroutine(this, null), 3);
    }
}
