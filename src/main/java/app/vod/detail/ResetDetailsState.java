/*
 * Calls EffectsViewModel.resetShimmer on an ObretroViewModel from inside a coroutine; each invoke
 * builds a fresh copy, runs it once and returns Unit.
 */
package app.vod.detail;

import app.effects.EffectsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;

public final class ResetDetailsState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObretroViewModel viewModel;

    public ResetDetailsState(ObretroViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Only the view model is captured, so the copy needs nothing else besides the continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetDetailsState(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ResetDetailsState state = (ResetDetailsState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume value, in which case resetShimmer is not
        // reached.
        ResultKt.throwOnFailure(obj);
        EffectsViewModel.resetShimmer(this.viewModel);
        return Unit.INSTANCE;
    }
}
