/*
 * Saves the playback position of one media item as a coroutine body. create copies the captured
 * view model, item and position into a new instance bound to the given continuation. invoke runs
 * invokeSuspend on that new instance. invokeSuspend writes one WatchProgressItem through the view
 * model's dataSource and returns Unit.
 */
package app.downloads.ui;

import androidx.media3.common.MediaItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.torrovo.downloads.DownloadsViewModel;

/**
 * Coroutine body that saves the watch position of the download being played (in seconds, the
 * unit the lists read back). It never suspends.
 */
public final class RemoveDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadsViewModel owner;
    public final MediaItem item;
    public final long positionMs;

    public RemoveDownloadJob(DownloadsViewModel owner, MediaItem item, long positionMs, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.item = item;
        this.positionMs = positionMs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveDownloadJob(this.owner, this.item, this.positionMs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveDownloadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        // Integer division drops the milliseconds: 90999 ms is stored as 90 s, and
        // EpisodeClickListener multiplies it back to 90000 ms.
        this.owner.dataSource.insert(new WatchProgressItem(this.item.mediaId, this.positionMs / 1000));
        return Unit.INSTANCE;
    }
}
