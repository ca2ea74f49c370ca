/*
 * Coroutine body whose only effect is EffectsViewModel.resetShimmer on the captured IviViewModel.
 * Each invoke builds a new instance with the same model, bound to the passed continuation, and
 * runs it, returning Unit.
 */
package ivi.loader;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import R3.k_2;
import app.effects.EffectsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;

public final class ContentRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviViewModel model;

    public ContentRefresher(IviViewModel iviViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = iviViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentRefresher(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ContentRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Completes in a single step with no suspension point and returns Unit whatever state the
     * model is in.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        EffectsViewModel.resetShimmer(this.model);
        return Unit.INSTANCE;
    }
}
