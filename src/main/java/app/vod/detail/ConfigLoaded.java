/*
 * Applies one loaded config Result to an ObretroViewModel by status: on ordinal 0 it stores the
 * config and starts the digest and slider loads, on 1 it shows the error message, on 2 it starts
 * loading, and any other ordinal does nothing. Each invoke runs on a fresh copy and returns Unit.
 */
package app.vod.detail;

import api.models.Error;
import app.effects.EffectsViewModel;
import kotlin.ResultKt;
import app.result.Result;
import app.result.Status2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;

public final class ConfigLoaded extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final ObretroViewModel viewModel;
    public final boolean refresh;

    public ConfigLoaded(Result result, ObretroViewModel viewModel, boolean refresh, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigLoaded(this.result, this.viewModel, this.refresh, continuation);
    }

    /**
     * The scope argument is only cast, not kept; whatever invokeSuspend returns is dropped in
     * favour of Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        ConfigLoaded loaded = (ConfigLoaded) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loaded.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Status2 status = this.result.status;
        switch (status.ordinal()) {
            case 0:
                // Data must be non-null here, otherwise checkNotNull throws before any state
                // changes.
                Object data = this.result.data;
                Intrinsics.checkNotNull(data);
                ObretroConfigData config = (ObretroConfigData) data;
                // The config is published first, then loadDigest gets the refresh flag and
                // loadSliders gets the config's categories.
                this.viewModel.configState.setValue(config);
                this.viewModel.loadDigest(this.refresh);
                this.viewModel.loadSliders(config.categories);
                break;
            case 1:
                // Only the error message is passed on; a null error throws.
                Error error = this.result.error;
                Intrinsics.checkNotNull(error);
                EffectsViewModel.mapErrorToSnackBarFailure2(this.viewModel, error.message);
                break;
            case 2:
                EffectsViewModel.startLoading(this.viewModel, this.refresh);
                break;
        }
        return Unit.INSTANCE;
    }
}
