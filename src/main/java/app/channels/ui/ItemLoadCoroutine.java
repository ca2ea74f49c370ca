/*
 * Coroutine step that runs when a film result arrives for the player presenter. invoke makes a
 * fresh instance holding the result in p$ and runs invokeSuspend at once. invokeSuspend records
 * the watch id, takes the first video's URL, saves it on the VOD holder, plays it and refreshes
 * the list, all without suspending.
 */
package app.channels.ui;

import kotlin.coroutines.Continuation;
import app.functions.Function2;
import app.ivi.IviFilmResult;
import app.ivi.IviVideoEntity;
import app.vod.holder.IviVodHolder;
import lambda.internal.FinalArityLambdaImpl;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ItemLoadCoroutine extends FinalArityLambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Argument for this run, set by create and read as the film result by invokeSuspend.
     */
    public Object p$;
    public final IviPlayerPresenter this$0;

    public ItemLoadCoroutine(IviPlayerPresenter iviPlayerPresenter, Continuation continuation) {
        super(2, continuation);
        this.this$0 = iviPlayerPresenter;
    }

    @Override // lambda.internal.FinalArityLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ItemLoadCoroutine coroutine = new ItemLoadCoroutine(this.this$0, continuation);
        coroutine.p$ = obj;
        return coroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemLoadCoroutine) create((IviFilmResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambda.internal.FinalArityLambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the result is read.
        ResultKt.throwOnFailure(obj);
        IviFilmResult filmResult = (IviFilmResult) this.p$;
        String str2 = filmResult.watchId;
        // A missing watch id is stored as an empty string, never as null.
        if (str2 == null) {
            str2 = "";
        }
        IviPlayerPresenter presenter = this.this$0;
        presenter.watchId = str2;
        // first throws NoSuchElementException when the result has no videos.
        IviVideoEntity ent = (IviVideoEntity) CollectionsKt.first(filmResult.videos);
        ((IviVodHolder) presenter.getVodHolder()).setUrl(ent.url);
        BasePlayerDelegate.playUrl(presenter, ent.url, presenter.buildTitle(), presenter.getItemId(), null, 24);
        presenter.refreshList();
        return Unit.INSTANCE;
    }
}
