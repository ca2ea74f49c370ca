package app.downloads.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import tv.torrovo.downloads.DownloadsViewModel;
import app.download.sync.PlaybackDownloadManager;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body that republishes the tracker's entries, keeping only those in an active status.
 */
public final class ActiveDownloadsFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadsViewModel view;

    public ActiveDownloadsFilter(DownloadsViewModel view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ActiveDownloadsFilter filter = (ActiveDownloadsFilter)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        filter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActiveDownloadsFilter(this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        PlaybackDownloadManager manager = this.view.playbackManager;
        Map oldStateMap = manager.tracker.downloads;

        // Keeps only the downloads whose state is one of the active states
        Map newStateMap = new LinkedHashMap();
        // LinkedHashMap keeps the tracker map's iteration order in the result.
        for(Map.Entry entry : (Set<Map.Entry>) oldStateMap.entrySet()) {
            String key = (String)entry.getKey();
            DownloadEntry value = (DownloadEntry)entry.getValue();
            DownloadStatus state = value.state;

            MediaDownloadStore tracker = manager.tracker;
            // Nulling the value is how an inactive entry gets dropped. Only statuses contained in
            // activeStatuses survive.
            if(!ArraysKt.contains(tracker.sections, state)) {
                value = null;
            }
            if(value != null) {
                newStateMap.put(key, value);
            }
        }

        // A new map is published on each run, and the tracker's own map is left untouched. It is
        // empty when nothing is active.
        manager.playbackState.setValue(newStateMap);

        return Unit.INSTANCE;
    }
}
