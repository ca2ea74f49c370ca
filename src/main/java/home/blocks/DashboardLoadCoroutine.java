/*
 * Suspend lambda that reacts to one load Result on the captured HomeViewModel. It branches on the
 * status ordinal. Ordinal 0 unpacks the data as a BlockEntity and builds a flow over its blocks,
 * ordinal 1 forwards the error message to the snackbar mapping, and ordinal 2 starts the loading
 * effect with the reload flag. It never returns COROUTINE_SUSPENDED, so each run completes in a
 * single call.
 */
package home.blocks;

import s5.o_2;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import N3.B2_2;

import R3.k_2;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.result.Result;

import api.models.Error;

import app.effects.EffectsViewModel;

import app.vod.coroutine.VodBlockLoader;
import app.vod.coroutine.VodPagingFlow;

import tv.evrodor.kartinatv.home.dto.BlockEntity;
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DashboardLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $state;
    public final HomeViewModel this$0;
    public final boolean $reload;

    public DashboardLoadCoroutine(Result result, HomeViewModel homeViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$state = result;
        this.this$0 = homeViewModel;
        this.$reload = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardLoadCoroutine(this.$state, this.this$0, this.$reload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Result result = this.$state;
        int iOrdinal = result.status.ordinal();
        HomeViewModel homeViewModel = this.this$0;
        // Any ordinal other than 0, 1 or 2 falls through and only returns Unit.
        if (iOrdinal == 0) {
            Object obj2 = result.data;
            B2_2.r(obj2);
            BlockEntity blockEntity = (BlockEntity) obj2;
            homeViewModel.state.setValue(o_2.A);
            VodBlockLoader repository = homeViewModel.repository;
            List blocks = blockEntity.items;
            // This size feeds the limit computed below. For 0 blocks the limit is 1, for 4 blocks
            // it is 4, and for 25 blocks it is 10.
            int size = blocks.size();
            kotlinx.coroutines.flow.Flow blockFlow = B2_2.h((Iterable) blocks);
            // clamp the block count to 1..10
            kotlinx.coroutines.flow.Flow loadedFlow = B2_2.X(Math.min(10, Math.max(1, size)),
                    new VodPagingFlow(repository, "loadDashboardBlocks", true, blocks, null, repository), blockFlow);
            kotlinx.coroutines.flow.Flow blockResultFlow = B2_2.N0(new DashboardBlockCoroutine(homeViewModel, null), loadedFlow);
            HomeFlowCoroutine flowCoroutine = new HomeFlowCoroutine(homeViewModel, null, 0);
            // Nothing here awaits the assembled flow. It is handed, together with the io
            // dispatcher and the view model's viewModelScope, to B2_2 helpers, and the lambda
            // returns right after.
            B2_2.C0(B2_2.Z(new P5.p_2(blockResultFlow, flowCoroutine), homeViewModel.dispatchers.io), androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel));
        } else if (iOrdinal == 1) {
            Error error = result.error;
            B2_2.r(error);
            EffectsViewModel.mapErrorToSnackBarFailure2(homeViewModel, error.message);
        } else if (iOrdinal == 2) {
            EffectsViewModel.startLoading(homeViewModel, this.$reload);
        }
        return Unit.INSTANCE;
    }
}
