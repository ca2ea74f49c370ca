/*
 * Applies a loaded ObretroVodInfo to the details view model. With no seasons it feeds a single
 * synthetic position result into collectPositions, and with seasons it loads the first season and
 * stores a progress record; both paths then call emitScreenEmptyDefault and publish the info.
 * Ordinal 1 shows the error message, and any other ordinal leaves the view model untouched.
 */
package app.vod.detail;

import api.models.Error;
import api.models.PlaybackSource;
import kotlin.collections.CollectionsKt;
import app.effects.EffectsViewModel;
import kotlin.ResultKt;
import parcel.ProgressData;
import app.result.Result;
import app.result.Status2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;

import java.util.ArrayList;
import java.util.Map;

public final class VodInfoLoaded extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final ObretroDetailsViewModel viewModel;

    public VodInfoLoaded(Result result, ObretroDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new VodInfoLoaded(this.result, this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        VodInfoLoaded loaded = (VodInfoLoaded) create((CoroutineScope) obj, (Continuation) obj2);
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
                Object data = this.result.data;
                Intrinsics.checkNotNull(data);
                ObretroVodInfo info = (ObretroVodInfo) data;
                this.viewModel.getClass();
                ArrayList seasons = info.seasons;
                // Without seasons the position map has exactly one entry, keyed by the info id.
                if (seasons.isEmpty()) {
                    String id = info.id;
                    VodContinueArg continueWatchArg = this.viewModel.getContinueWatchArg();
                    Result fallback;
                    // The position is 0 when no continue-watch argument exists, otherwise the
                    // argument's position; for example an argument holding 120000 gives a map of
                    // the id to 120000.
                    if (continueWatchArg == null) {
                        Long position = 0L;
                        Map map = MapsKt.mapOf(new Pair(id, position));
                        fallback = new Result(Status2.SUCCESS, map, null);
                    } else {
                        Long position = continueWatchArg.position;
                        Map map = MapsKt.mapOf(new Pair(id, position));
                        fallback = new Result(Status2.SUCCESS, map, null);
                    }
                    // flowOf makes a one-item flow, so collectPositions receives exactly this
                    // SUCCESS result with no error.
                    this.viewModel.collectPositions(FlowKt.flowOf(fallback));
                } else {
                    this.viewModel.loadSeason((ObretroSeason) CollectionsKt.first(seasons), true);
                    // The progress record is built from 0, 0, -1 and -1 each time seasons exist.
                    this.viewModel.persistProgress(new ProgressData(Integer.valueOf(0), Integer.valueOf(0), -1L, -1L));
                }
                EffectsViewModel.emitScreenEmptyDefault(this.viewModel, false, 3);
                // vodInfoFlow is set only after the season or position work above has been
                // started.
                this.viewModel.vodInfoFlow.setValue(info);
                if (!seasons.isEmpty()) {
                    // With seasons present, loadSeason runs a second time for the same first
                    // season, now after vodInfoFlow holds the info, again with true.
                    this.viewModel.loadSeason((PlaybackSource) CollectionsKt.first(seasons), true);
                }
                break;
            case 1:
                Error error = this.result.error;
                Intrinsics.checkNotNull(error);
                EffectsViewModel.mapErrorToSnackBarFailure2(this.viewModel, error.message);
                break;
        }
        return Unit.INSTANCE;
    }
}
