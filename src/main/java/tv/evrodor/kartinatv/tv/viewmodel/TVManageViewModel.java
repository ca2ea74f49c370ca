/*
 * Backs the channel management screen. loadManagedChannels builds a flow from
 * groupMappingCoroutine for the given int, wraps it with an error collector named
 * "loadManagedChannels" and a report emitter, and collects it on the IO dispatcher in the view
 * model scope, handing each Result and the force flag to manageStateHandler along with the view
 * model. Only the latest load keeps running, because each call cancels the job of the one before.
 */
package tv.evrodor.kartinatv.tv.viewmodel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import N3.B2_2;

import P5.r_2;
import P5.s0_2;
import s5.o_2;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import P5.t_2;

import app.catalog.flow.ApiSource;

import app.channels.ChannelRepository;
import app.channels.GroupMappingCoroutineKt;

import app.tv.coroutines.ManageStateHandlerKt;

import app.dispatchers.AppDispatchers;

import app.effects.EffectsViewModel;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import app.favorites2.CombinedFlow;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.result.Result;

public final class TVManageViewModel extends EffectsViewModel {
    public final AppDispatchers dispatchers;
    public final ChannelRepository repository;
    public final P5.r0_2 managedChannels = s0_2.a(o_2.A);
    public final P5.r0_2 channelsByGroup = s0_2.a(new HashMap<>());
    /**
     * groupStates below points at this same flow, so the expanded-state map and channelsById
     * always share contents.
     */
    public final P5.r0_2 channelsById = s0_2.a(new HashMap<>());
    public Job managedChannelsJob;

    /** The running load; managedChannelsJob is the screen's polling loop (ContentPresenter.onStart). */
    public Job loadJob;
    /**
     * The groups' expanded states (group id -> expanded) under the name the group click handlers use
     * (FavoriteClickListener); the manage screen re-renders on it (ContentPresenter).
     */
    public final MutableStateFlow groupStates = this.channelsById;

    public TVManageViewModel(ChannelRepository channelRepository, ApiSource apiSource, AppDispatchers appDispatchers) {
        B2_2.u(appDispatchers, "dispatchers");
        this.repository = channelRepository;
        this.dispatchers = appDispatchers;
    }

    /** The name ContentPresenter (manage screen, kind 2) calls loadManagedChannels under. */
    public final void loadChannels(int password, boolean force) {
        loadManagedChannels(password, force);
    }

    /**
     * i becomes the first argument of groupMappingCoroutine; z decides whether loading is shown
     * and is passed on to manageStateHandler.
     */
    public final void loadManagedChannels(int i, boolean z) {
        EffectsViewModel.showLoading(z, this.effects);
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        Function2 groupMappingCoroutine = (Function2) (collector, continuation) -> GroupMappingCoroutineKt.groupMappingCoroutine(i, null, channelRepository, (FlowCollector) collector, (Continuation) continuation);
        CombinedFlow combinedFlow = new CombinedFlow(groupMappingCoroutine);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadManagedChannels", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        // A newer load replaces a running one, so an older answer can't land after it.
        if (this.loadJob != null) {
            this.loadJob.cancel((CancellationException) null);
        }
        // The new Job is kept in loadJob so the next call can cancel it; the old job is cancelled
        // after the new flow is built but before the new collection starts.
        this.loadJob = B2_2.C0(B2_2.Z(B2_2.N0((Function2) (result, continuation) -> ManageStateHandlerKt.manageStateHandler(this, (Result) result, z, (Continuation) continuation), startedFlow), this.dispatchers.io), ViewModelKt.getViewModelScope(this));
    }
}
