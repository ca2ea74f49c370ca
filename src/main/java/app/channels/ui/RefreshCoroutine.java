/*
 * Coroutine step for the Renrovel playback presenter. invoke builds a fresh instance carrying the
 * resolved Url in p$ and runs invokeSuspend at once. invokeSuspend saves url.url on the holder,
 * plays it and refreshes the list, without suspending.
 */
package app.channels.ui;

import kotlin.coroutines.Continuation;
import app.functions.Function2;
import api.models.Url;
import app.vod.holder.RenrovelVodHolder;
import lambda.internal.FinalArityLambdaImpl;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Takes a resolved Renrovel URL, stores it on the holder, plays it and refreshes the list.
 */
public final class RefreshCoroutine extends FinalArityLambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Argument for this run, stored by create and read back as a Url.
     */
    public Object p$;
    public final RenrovelPlaybackPresenter this$0;

    public RefreshCoroutine(RenrovelPlaybackPresenter renrovelPlaybackPresenter, Continuation continuation) {
        super(2, continuation);
        this.this$0 = renrovelPlaybackPresenter;
    }

    @Override // lambda.internal.FinalArityLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshCoroutine coroutine = new RefreshCoroutine(this.this$0, continuation);
        coroutine.p$ = obj;
        return coroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Url, so any other type throws ClassCastException here.
        return ((RefreshCoroutine) create((Url) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambda.internal.FinalArityLambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before the URL is used.
        ResultKt.throwOnFailure(obj);
        Url url = (Url) this.p$;
        RenrovelPlaybackPresenter presenter = this.this$0;
        ((RenrovelVodHolder) presenter.getVodHolder()).setUrl(url.url);
        BasePlayerDelegate.playUrl(presenter, url.url, presenter.buildTitle(), presenter.getItemId(), null, 24);
        presenter.refreshList();
        return Unit.INSTANCE;
    }
}
