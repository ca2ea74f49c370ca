/*
 * Applies one changed download entry to the manager's state map. Each emitted entry gets its own
 * instance through create, which stores the entry in payload, and invoke then runs invokeSuspend
 * straight through without suspending.
 */
package app.download.sync;

import R3.k_2;

import app.downloads.ui.DownloadEntry;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlaybackStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;
    public final PlaybackDownloadManager store;

    public PlaybackStateUpdater(PlaybackDownloadManager playbackDownloadManager, Continuation continuation) {
        super(2, continuation);
        this.store = playbackDownloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        DownloadEntry updatedDownload = (DownloadEntry) this.payload;
        PlaybackDownloadManager playbackDownloadManager = this.store;
        String playbackId = updatedDownload.request.id;
        // The current map is copied and the copy is set as the new value, so a map already handed
        // to readers is not changed under them.
        Map currentState = new LinkedHashMap((Map) playbackDownloadManager.playbackState.getValue());
        // If s5.i_2.r1 accepts the entry's state against the tracker's sections, the entry is
        // stored; otherwise null is stored, so the id stays in the map as a key with a null value
        // instead of being removed.
        if (s5.i_2.r1(playbackDownloadManager.tracker.sections, updatedDownload.state)) {
            obj2 = updatedDownload;
        } else {
            obj2 = null;
        }
        currentState.put(playbackId, obj2);
        playbackDownloadManager.playbackState.setValue(currentState);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackStateUpdater playbackStateUpdater = new PlaybackStateUpdater(this.store, continuation);
        playbackStateUpdater.payload = obj;
        return playbackStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackStateUpdater playbackStateUpdater = (PlaybackStateUpdater) create((DownloadEntry) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackStateUpdater.invokeSuspend(unit);
        return unit;
    }
}
