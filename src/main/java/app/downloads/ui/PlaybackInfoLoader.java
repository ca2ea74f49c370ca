package app.downloads.ui;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.offline.DownloadRequest;

import app.download.sync.PlaybackDownloadManager;
import app.events.ConsumableEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.torrovo.downloads.DownloadsViewModel;

/**
 * Coroutine body that builds a MediaItem for one tracked download and publishes it as an event on
 * the view model's state flow. The body never suspends.
 */
public final class PlaybackInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadsViewModel viewModel;
    public final String playbackUid;

    public PlaybackInfoLoader(DownloadsViewModel model, String s, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
        this.playbackUid = s;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke makes a fresh copy bound to the given completion and runs it straight through, so
        // the result is always Unit.
        PlaybackInfoLoader loader = (PlaybackInfoLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackInfoLoader(viewModel, playbackUid, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloadsViewModel model = viewModel;
        PlaybackDownloadManager manager = model.playbackManager;
        String uid = playbackUid;
        // A missing entry, or an entry with no request, leaves mediaItem null, and that null is
        // still published.
        DownloadEntry entry = (DownloadEntry) manager.tracker.downloads.get(uid);
        MediaItem mediaItem = null;
        if (entry != null) {
            DownloadRequest request = entry.request;
            if (request != null) {
                // A media item of the request's id, uri, mime type, stream keys and cache key,
                // with default configurations.
                mediaItem = request.toMediaItem();
            }
        }

        ConsumableEvent event = new ConsumableEvent(mediaItem);
        // This runs on every path, so observers must accept an event holding null.
        model.dataFlowState.setValue(event);

        return Unit.INSTANCE;
    }
}
