package app.download.sync;

import D5.p_2;

import R3.k_2;

import app.downloads.ui.DownloadEntry;

import r5.y_2;

import app.context.e_2;

import lambda.internal.i_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes one DownloadEntry from the tracker's change stream and writes it into the manager's map of
 * request id to download.
 */
public final class PlaybackStateUpdater extends i_2 implements p_2 {
    public Object payload;
    public final PlaybackDownloadManager store;

    public PlaybackStateUpdater(PlaybackDownloadManager playbackDownloadManager, e_2 continuation) {
        super(2, continuation);
        this.store = playbackDownloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        w5.a_2 coroutineSuspended = w5.a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        DownloadEntry updatedDownload = (DownloadEntry) this.payload;
        PlaybackDownloadManager playbackDownloadManager = this.store;
        String playbackId = updatedDownload.request.id;
        // The current map is copied and a fresh one is published, so the map observers already
        // hold is never mutated.
        Map currentState = new LinkedHashMap((Map) playbackDownloadManager.playbackState.getValue());
        // An entry whose state is not among the tracker's sections is stored as null, so its
        // request id stays as a key with no download.
        if (s5.i_2.r1(playbackDownloadManager.tracker.sections, updatedDownload.state)) {
            obj2 = updatedDownload;
        } else {
            obj2 = null;
        }
        currentState.put(playbackId, obj2);
        playbackDownloadManager.playbackState.k(currentState);
        return y_2.a;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        PlaybackStateUpdater playbackStateUpdater = new PlaybackStateUpdater(this.store, continuation);
        playbackStateUpdater.payload = obj;
        return playbackStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackStateUpdater playbackStateUpdater = (PlaybackStateUpdater) create((DownloadEntry) obj, (e_2) obj2);
        y_2 unit = y_2.a;
        // The update finishes synchronously inside invoke; invokeSuspend always returns y_2.a and
        // never the suspended marker.
        playbackStateUpdater.invokeSuspend(unit);
        return unit;
    }
}
