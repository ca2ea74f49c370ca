package app.downloads.ui;

import app.events.ConsumableEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.torrovo.downloads.DownloadsViewModel;

/**
 * Coroutine body that runs the pending remove request with the media id, then clears the request
 * so that it runs once. It never suspends.
 */
public final class RemoveDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadsViewModel owner;
    public final Function1 request;
    public final long media;

    public RemoveDownloadJob(DownloadsViewModel owner, Function1 request, long media, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveDownloadJob(this.owner, this.request, this.media, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveDownloadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        this.request.invoke(Long.valueOf(this.media));
        this.owner.removeRequestState.setValue(new ConsumableEvent(null));
        return Unit.INSTANCE;
    }
}
