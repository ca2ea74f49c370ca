/*
 * Applies a Result for loading one channel's programme data to a TVViewModel, driving the shared
 * loadingSignal as it goes. LOADING turns the signal on and logs a debug entry. ERROR shows the
 * error message on the signal and logs an info entry. SUCCESS calls emitScreenEmpty with false on
 * the signal and publishes the data to epgState. invoke creates a fresh instance and runs
 * invokeSuspend at once, which returns Unit without suspending.
 */
package app.tv.coroutines;

import api.models.Error;
import app.effects.EffectsViewModel;
import app.model.epg.ChannelWithEpg;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.log2.AnalyticsProvider;
import app.log2.Logger2;
import app.result.Result;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

import java.util.Objects;

/** @noinspection ALL*/
public final class ChannelStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Result result;
    public final TVViewModel viewModel;
    public final ChannelWithEpg item;

    public ChannelStatusCoroutine(Result result, TVViewModel viewModel, ChannelWithEpg item, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelStatusCoroutine(result, viewModel, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ChannelStatusCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChannelWithEpg channelWithEpg = item;
        Result result = this.result;
        TVViewModel model = viewModel;
        // Each status is handled on its own; a status with no case here leaves both the signal and
        // epgState unchanged.
        switch (result.status) {
            case LOADING: {
                EffectsViewModel.showLoading(true, model.loadingSignal);
                Logger2 logger = AnalyticsProvider.logger;
                String title = channelWithEpg.channel.title;
                Object[] args = new Object[0];
                Logger2.logDebug(args);
                break;
            }
            case ERROR: {
                Error error = result.error;
                // An ERROR result must carry an error, otherwise NullPointerException is thrown
                // before anything is shown.
                Intrinsics.checkNotNull(error);
                EffectsViewModel.showError(error.message, model.loadingSignal);
                Logger2 logger = AnalyticsProvider.logger;
                String title = channelWithEpg.channel.title;
                Objects.toString(error);
                Object[] args = new Object[0];
                Logger2.logInfo(args);
                break;
            }
            case SUCCESS: {
                EffectsViewModel.emitScreenEmpty(false, model.loadingSignal);
                Object data = result.data;
                // SUCCESS data must be non-null; epgState receives it as-is, with no cast or copy
                // here.
                Intrinsics.checkNotNull(data);
                model.epgState.setValue(data);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
