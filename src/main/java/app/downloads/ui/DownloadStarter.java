/*
 * Turns a prepared G0.h_2 task for one media item into a download request and asks
 * ContentDownloadService to add it. The constructor registers itself as the task's h. When task.b
 * is set it builds a G0.g_2 at once; otherwise it posts a g.J_2 through task.f. b(...) applies the
 * network requirement and quality preferences to the task's track selection, then sends an
 * ADD_DOWNLOAD intent. buildDownloadRequest packs the media id, URI, type, stream keys, a DRM key
 * copy, the cache key and keyData into a G0.q_2.
 */
package app.downloads.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import playback.TrackSelectionDialog;
import tv.torrovo.downloads.ContentDownloadService;

public final class DownloadStarter {
    public final MediaDownloadStore manager;
    public final G0.h_2 task;
    public final k0.F_2 mediaItem;
    /**
     * Passed unchanged as the last argument of every G0.q_2 built here.
     */
    public final byte[] keyData;

    public DownloadStarter(MediaDownloadStore mediaDownloadStore, G0.h_2 task, k0.F_2 mediaItem, byte[] keyData) {
        this.manager = mediaDownloadStore;
        this.task = task;
        this.mediaItem = mediaItem;
        this.keyData = keyData;
        // j3.e_2.j receives whether task.h is still unset, and this check runs before this
        // instance is assigned to it.
        j3.e_2.j(task.h == null);
        task.h = this;
        I0.a_2 mediaSourceInfoProvider = task.b;
        if (mediaSourceInfoProvider != null) {
            task.i = new G0.g_2(mediaSourceInfoProvider, task);
            return;
        }
        task.f.post(new g.J_2(task, 12, this));
    }

    public final G0.q_2 buildDownloadRequest() {
        String mediaId = mediaItem.a;
        byte[] keyData = this.keyData;
        G0.h_2 task = this.task;
        k0.C_2 sourceConfig = task.a;
        Uri uri = sourceConfig.a;
        String typeName = k0.L_2.o(sourceConfig.b);
        byte[] drmKeyBytes = null;
        k0.z_2 drmConfiguration = sourceConfig.c;
        if (drmConfiguration != null) {
            byte[] keyBytes = drmConfiguration.h;
            if (keyBytes != null) {
                // Copied with Arrays.copyOf, so the request does not share the array held by the
                // DRM configuration.
                drmKeyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
            }
        }
        String cacheKey = sourceConfig.e;
        // Without task.b the request carries the empty list A4.s0_2.E in place of stream keys.
        if (task.b == null) {
            A4.O_2 noFormats = A4.Q_2.B;
            return new G0.q_2(mediaId, uri, typeName, A4.s0_2.E, drmKeyBytes, cacheKey, keyData);
        }
        j3.e_2.j(task.g);
        List streamKeys = new ArrayList();
        List keys = new ArrayList();
        int periodCount = task.l.length;
        for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
            // keys is reused and cleared for each period, so each h(...) call sees only that
            // period's entries. For example, period 0 with groups [k1] and [k2], then period 1
            // with [k3], appends h([k1,k2]) followed by h([k3]).
            keys.clear();
            int groupCount = task.l[periodIndex].length;
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                keys.addAll(task.l[periodIndex][groupIndex]);
            }
            streamKeys.addAll(task.i.I[periodIndex].h(keys));
        }
        return new G0.q_2(mediaId, uri, typeName, streamKeys, drmKeyBytes, cacheKey, keyData);
    }

    public final void b(G0.h_2 helper) {
        int periodCount;
        // The period count is 0 without helper.b and helper.j.length otherwise. A count of zero
        // skips all track handling, and the request is sent straight away below.
        if (helper.b == null) {
            periodCount = 0;
        } else {
            j3.e_2.j(helper.g);
            periodCount = helper.j.length;
        }
        MediaDownloadStore downloader = this.manager;
        G0.h_2 task = this.task;
        if (periodCount != 0) {
            j3.e_2.j(task.g);
            // Only the first period's entries in task.k and task.m decide whether a qualifying
            // track exists.
            k0.i0_2 tracks = Z1.H_2.g(task.k[0], task.m[0]);
            A4.s0_2 mimeTypes = TrackSelectionDialog.LOGGER;
            A4.a_2 iterator = tracks.a.listIterator(0);
            while (true) {
                // The loop stops at the first track whose selection.b.c is in
                // TrackSelectionDialog.LOGGER. If no track qualifies, the request is built from
                // the task as it stands and sent without reselection.
                if (!iterator.hasNext()) {
                    G0.q_2 request = buildDownloadRequest();
                    Context context = downloader.context;
                    HashMap hashMap = G0.t_2.J;
                    context.startService(new Intent(context, ContentDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", request).putExtra("stop_reason", 0));
                    break;
                }
                k0.h0_2 selection = (k0.h0_2) iterator.next();
                if (!TrackSelectionDialog.LOGGER.contains(selection.b.c)) {
                    continue;
                }
                // The wifi-only preference defaults to true, which gives H0.b_2(2); false gives
                // H0.b_2(1). The result goes to downloadManager.d before any request is built.
                H0.b_2 requirements = downloader.preferences.getBoolean("download_wifi_only_setting", true) ? new H0.b_2(2) : new H0.b_2(1);
                downloader.downloadManager.d(requirements);
                L0.j_2 defaultParameters = L0.j_2.T;
                L0.j_2 defaultParams = new L0.i_2(downloader.context).b();
                L0.i_2 paramsBuilder = new L0.i_2(defaultParams);
                paramsBuilder.z = true;
                paramsBuilder.M = false;
                L0.j_2 newParams = new L0.j_2(paramsBuilder);
                L0.i_2 builder = new L0.i_2(newParams);
                // download_quality defaults to 1, which calls builder.l(). A value of 2 sets a to
                // 719 and b to 575, and 3 sets y. Any other value sets z, which is already true
                // from the first builder.
                int quality = downloader.preferences.getInt("download_quality", 1);
                if (quality != 1) {
                    if (quality != 2) {
                        if (quality != 3) {
                            builder.z = true;
                        } else {
                            builder.y = true;
                        }
                    } else {
                        builder.a = 719;
                        builder.b = 575;
                    }
                } else {
                    builder.l();
                }
                L0.j_2 newDefaultParams = new L0.j_2(builder);
                int periodCount2;
                if (task.b == null) {
                    periodCount2 = 0;
                } else {
                    j3.e_2.j(task.g);
                    periodCount2 = task.j.length;
                }
                // For each period, the task's l lists are cleared for every renderer index and the
                // new parameters are applied with task.c. The same is then repeated once per entry
                // in newDefaultParams.A, with that override added.
                for (int periodIndex = 0; periodIndex < periodCount2; periodIndex++) {
                    j3.e_2.j(task.g);
                    for (int rendererIndex = 0; rendererIndex < task.d.length; rendererIndex++) {
                        task.l[periodIndex][rendererIndex].clear();
                    }
                    try {
                        // lets the catch below compile
                        if (false) {
                            throw (t0.m_2) null;
                        }
                        j3.e_2.j(task.g);
                        L0.q_2 trackSelector = task.c;
                        trackSelector.d(newDefaultParams);
                        task.c(periodIndex);
                        A4.a_2 trackOverridesIterator = ((A4.Q_2) newDefaultParams.A.values()).listIterator(0);
                        while (trackOverridesIterator.hasNext()) {
                            k0.c0_2 trackOverride = (k0.c0_2) trackOverridesIterator.next();
                            L0.i_2 trackOverrideBuilder = new L0.i_2(newDefaultParams);
                            trackOverrideBuilder.e(trackOverride);
                            trackSelector.d(trackOverrideBuilder.b());
                            task.c(periodIndex);
                        }
                    } catch (t0.m_2 e) {
                        throw new IllegalStateException(e);
                    }
                }
                G0.q_2 request = buildDownloadRequest();
                // After reselection the intent is sent only if request.D is non-empty; otherwise
                // nothing is started.
                if (!request.D.isEmpty()) {
                    Context context = downloader.context;
                    HashMap hashMap = G0.t_2.J;
                    context.startService(new Intent(context, ContentDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", request).putExtra("stop_reason", 0));
                }
                break;
            }
            // task.b() runs after the request is sent or skipped, on both the track path and the
            // zero-period path.
            task.b();
            return;
        }
        G0.q_2 request = buildDownloadRequest();
        Context context = downloader.context;
        HashMap hashMap = G0.t_2.J;
        context.startService(new Intent(context, ContentDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", request).putExtra("stop_reason", 0));
        task.b();
    }
}
