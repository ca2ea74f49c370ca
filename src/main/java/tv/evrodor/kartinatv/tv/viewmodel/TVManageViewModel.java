package tv.evrodor.kartinatv.tv.viewmodel;

import M5.r0_2;

import N3.B2_2;

import P5.r_2;
import P5.s0_2;
import P5.t_2;

import app.catalog.flow.ApiSource;

import app.channels.ChannelRepository;
import app.channels.GroupMappingCoroutine;

import app.tv.coroutines.ManageStateHandler;

import app.dispatchers.AppDispatchers;

import app.effects.EffectsViewModel;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import app.favorites2.CombinedFlow;

import java.util.HashMap;

import kotlin.collections.EmptyList;

public final class TVManageViewModel extends EffectsViewModel {
    public final AppDispatchers dispatchers;
    public final ChannelRepository repository;
    public final P5.r0_2 managedChannels = s0_2.a(EmptyList.INSTANCE);
    public final P5.r0_2 channelsByGroup = s0_2.a(new HashMap<>());
    public final P5.r0_2 channelsById = s0_2.a(new HashMap<>());
    public r0_2 managedChannelsJob;

    public TVManageViewModel(ChannelRepository channelRepository, ApiSource apiSource, AppDispatchers appDispatchers) {
        B2_2.u(appDispatchers, "dispatchers");
        this.repository = channelRepository;
        this.dispatchers = appDispatchers;
    }

    /**
     * State is reset before the new load starts. Failures are collected under the tag
     * "loadManagedChannels", and the flow runs on the io dispatcher.
     */
    public final void loadManagedChannels(int i, boolean z) {
        resetState();
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        // The group id i is handed to the repository mapping step.
        GroupMappingCoroutine groupMappingCoroutine = new GroupMappingCoroutine(i, null, null, channelRepository);
        CombinedFlow combinedFlow = new CombinedFlow(groupMappingCoroutine);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadManagedChannels", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        // The launched job is not stored, so each call starts another collection.
        B2_2.C0(B2_2.Z(B2_2.N0(new ManageStateHandler(this, z, null), startedFlow), this.dispatchers.io), y3.b_2.i(this));
    }
}
