/*
 * One-shot coroutine that publishes a loaded RenrovelVodInfo to its view model. It first calls
 * EffectsViewModel.emitScreenEmptyDefault with false and 3, then sets vodInfoState to info.
 * Nothing in between suspends, so both steps run in a single pass started by invoke.
 */
package app.renrovel.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;

public final class PublishVodInfoCoroutine extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final RenrovelDetailsViewModel viewModel;

    public final RenrovelVodInfo info;

    public PublishVodInfoCoroutine(RenrovelDetailsViewModel renrovelDetailsViewModel, RenrovelVodInfo renrovelVodInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renrovelDetailsViewModel;
        this.info = renrovelVodInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped; each start reuses the same view model and info.
        return new PublishVodInfoCoroutine(this.viewModel, this.info, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PublishVodInfoCoroutine publishVodInfoCoroutine = (PublishVodInfoCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishVodInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EffectsViewModel.emitScreenEmptyDefault(this.viewModel, false, 3);
        // Set after the screen-empty call, so observers of vodInfoState get the info only once
        // that call has returned.
        this.viewModel.vodInfoState.setValue(this.info);
        return Unit.INSTANCE;
    }
}
