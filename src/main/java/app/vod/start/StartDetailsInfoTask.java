/*
 * Coroutine body that publishes a loaded ValteTorInfo to the details screen. It first calls
 * emitScreenEmptyDefault on the view model with false, then stores the info in vodInfoState. The
 * constructor takes the continuation, the info and the view model in that order, and create keeps
 * that order when it builds the copy for each run.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class StartDetailsInfoTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final StartDetailsViewModel viewModel;

    public final ValteTorInfo vodInfo;

    /**
     * Parameter order differs from the field order; the continuation comes first and the view
     * model last.
     */
    public StartDetailsInfoTask(final Continuation continuation,
                                final ValteTorInfo vodInfo,
                                final StartDetailsViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.vodInfo = vodInfo;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartDetailsInfoTask(completion, vodInfo, viewModel);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartDetailsInfoTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // the last argument is the mask of defaulted parameters
        EffectsViewModel.emitScreenEmptyDefault(viewModel, false, 3);
        // Set after the empty-screen call in the same run, so that call always comes before the
        // new info reaches vodInfoState.
        viewModel.vodInfoState.setValue(vodInfo);
        return Unit.INSTANCE;
    }
}
