/*
 * Coroutine step for the Obretro playback presenter. invoke creates a fresh instance with the
 * loaded URL string in p$ and runs invokeSuspend at once. invokeSuspend stores the URL on the
 * holder, plays it and refreshes the list, without suspending.
 */
package app.channels.ui;

import kotlin.coroutines.Continuation;
import app.functions.Function2;
import app.vod.holder.ObretroVodHolder;
import lambda.internal.FinalArityLambdaImpl;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Takes a loaded Obretro URL string, stores it on the holder, plays it and refreshes the list.
 */
public final class UrlLoadCoroutine extends FinalArityLambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Argument for this run, stored by create and read back as a String URL.
     */
    public Object p$;
    public final ObretroPlaybackPresenter this$0;

    public UrlLoadCoroutine(ObretroPlaybackPresenter obretroPlaybackPresenter, Continuation continuation) {
        super(2, continuation);
        this.this$0 = obretroPlaybackPresenter;
    }

    @Override // lambda.internal.FinalArityLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        UrlLoadCoroutine coroutine = new UrlLoadCoroutine(this.this$0, continuation);
        coroutine.p$ = obj;
        return coroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so any other type throws ClassCastException here.
        return ((UrlLoadCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambda.internal.FinalArityLambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before the URL is used.
        ResultKt.throwOnFailure(obj);
        String url = (String) this.p$;
        ObretroPlaybackPresenter presenter = this.this$0;
        ((ObretroVodHolder) presenter.getVodHolder()).setUrl(url);
        BasePlayerDelegate.playUrl(presenter, url, presenter.buildTitle(), presenter.getItemId(), null, 24);
        presenter.refreshList();
        return Unit.INSTANCE;
    }
}
