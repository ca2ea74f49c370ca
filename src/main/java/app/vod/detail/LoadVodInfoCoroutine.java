/*
 * Handles the config Result for the details screen and, on ordinal 0, stores the config and
 * launches a separate collection of VOD info for the current content id. That collection chains
 * ObretroVodInfoFlow through a CombinedFlow, an error collector named loadMggVodInfo and a
 * FlowDelay with a ReportEmitter, then hands each item to DetailsRefreshJob on the io dispatcher
 * in the view model's scope. Ordinal 1 maps the error message to a snackbar failure and ordinal 2
 * starts loading with the refresh flag.
 */
package app.vod.detail;

import api.models.Error;
import app.api.VodRepository;
import app.api.ObretroVodInfoFlow;
import app.compat.pip.PlaybackJobs;
import app.effects.EffectsViewModel;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import app.favorites2.CombinedFlow;
import kotlin.ResultKt;
import app.result.Result;
import app.result.Status2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;

public final class LoadVodInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final ObretroDetailsViewModel detailsViewModel;
    public final boolean refresh;

    public LoadVodInfoCoroutine(Result result, ObretroDetailsViewModel detailsViewModel, boolean refresh, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.detailsViewModel = detailsViewModel;
        this.refresh = refresh;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadVodInfoCoroutine(this.result, this.detailsViewModel, this.refresh, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        LoadVodInfoCoroutine coroutine = (LoadVodInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Status2 status = this.result.status;
        switch (status.ordinal()) {
            case 0:
                // configFlow is set before the info request is built, so it already holds the
                // config when any later info item arrives.
                MutableStateFlow configFlow = this.detailsViewModel.configFlow;
                Object data = this.result.data;
                Intrinsics.checkNotNull(data);
                configFlow.setValue(data);
                VodRepository repository = this.detailsViewModel.repository;
                // getClass() throws at once if the repository is null, and contentId is checked
                // under the name id, so both must be set before a success result arrives.
                repository.getClass();
                String contentId = this.detailsViewModel.contentId;
                Intrinsics.checkNotNullParameter(contentId, "id");
                ObretroVodInfoFlow vodInfoFlow = new ObretroVodInfoFlow(null, contentId, null, repository);
                CombinedFlow combined = new CombinedFlow(vodInfoFlow);
                ErrorMessageCollector collector = new ErrorMessageCollector(0, "loadMggVodInfo");
                FlowTransform transform = new FlowTransform(combined, collector);
                ReportEmitter emitter = new ReportEmitter(true);
                FlowDelay delay = new FlowDelay(emitter, transform);
                // flowOn moves the upstream, including the DetailsRefreshJob step, onto
                // dispatchers.io, and launchIn starts collecting in viewModelScope and returns
                // without waiting, so this coroutine finishes right away; each success result
                // starts its own collection.
                FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(delay, new DetailsRefreshJob(this.detailsViewModel)), this.detailsViewModel.dispatchers.io), PlaybackJobs.viewModelScope(this.detailsViewModel));
                break;
            case 1:
                Error error = this.result.error;
                Intrinsics.checkNotNull(error);
                EffectsViewModel.mapErrorToSnackBarFailure2(this.detailsViewModel, error.message);
                break;
            case 2:
                EffectsViewModel.startLoading(this.detailsViewModel, this.refresh);
                break;
        }
        return Unit.INSTANCE;
    }
}
