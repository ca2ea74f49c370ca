/*
 * Backs the live TV screens by loading the channel list, a channel's EPG, its stream link and the
 * ad policies. Each load uses the same pipeline: a repository-backed loader flow wrapped with a
 * named error collector and a report emitter, collected on a dispatcher in the view model scope by
 * a handler that receives the view model and each Result. Screens read the live-data and
 * state-flow fields, several of which are exposed under second names. The current channel is kept
 * in the saved-state handle, and ad policies start loading as soon as the view model is built.
 */
package tv.evrodor.kartinatv.tv.viewmodel;

import s5.o_2;
import kotlinx.coroutines.Job;

import N3.B2_2;

import P5.r_2;
import P5.s0_2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import P5.t_2;

import app.channels.AdPolicyMapCoroutineKt;
import app.channels.ChannelRepository;
import app.channels.ChannelStateLoaderKt;
import app.channels.EpgLoader;
import app.channels.StreamUrlLoader;

import clock.ClockProvider;

import app.tv.coroutines.ChannelListLoaderKt;
import app.tv.coroutines.CurrentProgramUpdater;
import app.tv.coroutines.LoadStateHandlerKt;
import app.tv.coroutines.ProgramChannelSelector;
import app.tv.coroutines.StreamLinkLoader;

import app.channel.db.CommonUtils;

import app.dispatchers.AppDispatchers;

import app.effects.EffectChannels;
import app.effects.EffectsViewModel;

import app.model.epg.ChannelWithEpg;
import app.model.epg.Epg;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel.S_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.favorites2.CombinedFlow;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.result.Result;

import tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;

public final class TVViewModel extends EffectsViewModel {
    public final ChannelRepository repository;
    public final AppDispatchers dispatchers;
    public final SavedStateHandle savedStateHandle;
    public final S_2 channelsState = new S_2();
    public final S_2 groupsState = new S_2();
    public final S_2 epgState = new S_2();
    public final S_2 urlState = new S_2();
    public final EffectChannels loadingSignal = new EffectChannels();
    public final EffectChannels loadingSignalDerived = new EffectChannels(this.loadingSignal);
    public final S_2 channelSignal = new S_2();
    public final S_2 groupSignal = new S_2();
    public final S_2 playbackState = new S_2();
    public final S_2 adPolicies = new S_2();
    public final S_2 errorState = new S_2();
    // ConsumableEvent(ChannelWithEpg) once a stream link is loaded (TvLoadStateHandler).
    public final MutableLiveData channelEvent = new MutableLiveData();
    // ConsumableEvent(item id) of a VOD item to open (TvItemSelectTask).
    public final MutableLiveData vodItemSignal = new MutableLiveData();
    // The image URL of the ad loaded for the channel playing (AdResultCollector).
    public final MutableLiveData adImage = new MutableLiveData();
    /**
     * groupStates below is this same object, so updates through either name reach the same
     * collectors.
     */
    public final P5.r0_2 channelStates = s0_2.a(new HashMap<>());
    /** channelStates (group id -> expanded) under the name the channel list screens use. */
    public final MutableStateFlow groupStates = this.channelStates;
    /**
     * The loaded channel groups (groupsState, TVGroupChannels) as the channel list screen
     * (ContentScreenBinder, Java) reads them; Kotlin callers see getChannels(), all channels.
     */
    public final S_2 channels = this.groupsState;
    /** The channel list's periodic refresh (PeriodicRefresh) while the list is shown; null when none. */
    public Job refreshJob;
    /** The effects the channel list screen checks before drawing (scopedEffects: shares effects' channels). */
    public final EffectChannels loadState = this.scopedEffects;
    /** The text the channel list screen hands to showChannels (query; the screen does not show it). */
    public final MutableStateFlow title = this.query;
    /**
     * Starts as a placeholder channel that the constructor replaces with the saved one when
     * present; currentChannel is this same flow, so the two names never diverge.
     */
    public final P5.r0_2 selectedChannelState = s0_2.a(new TVChannel(0, null, null, 65535));
    public final P5.r0_2 currentChannel = this.selectedChannelState;
    public final P5.r0_2 selectedGroupIndex = s0_2.a(0);
    public final P5.r0_2 selectedDayIndex = s0_2.a(0);
    /**
     * Filled by refreshChannels with 17 start-of-day timestamps in epoch milliseconds.
     */
    public final P5.r0_2 epgDays = s0_2.a(new ArrayList<>());
    public Job channelsJob = null;
    public Job urlJob = null;
    /**
     * Used only by loadEpg, which checks it to drop requests while a load is still running.
     */
    public Job loadEpgJob = null;

    public TVViewModel(ChannelRepository channelRepository, AppDispatchers appDispatchers, SavedStateHandle savedStateHandle) {
        B2_2.u(appDispatchers, "dispatchers");
        B2_2.u(savedStateHandle, "savedStateHandle");
        this.repository = channelRepository;
        this.dispatchers = appDispatchers;
        this.savedStateHandle = savedStateHandle;
        new S_2();
        // A channel that updateCurrentChannel saved under "channel" is restored here; without one,
        // the placeholder channel stays current.
        TVChannel tVChannel = (TVChannel) savedStateHandle.get("channel");
        this.currentChannel.k(tVChannel == null ? new TVChannel(0, null, null, 65535) : tVChannel);
        // Ad policies start loading during construction; until adPolicies holds a list,
        // findAdPolicy returns null.
        loadAdPolicy();
        s0_2.a(-1);
        s0_2.a(-1);
    }

    /**
     * Scans the policy list in order for the first entry whose id equals i; it returns null when
     * no list is loaded yet or nothing matches, and with duplicate ids the earliest entry wins.
     */
    public final ChannelAdPolicy findAdPolicy(int i) {
        Object next;
        List list = (List) this.adPolicies.getValue();
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ChannelAdPolicy) next).id == i) {
                break;
            }
        }
        return (ChannelAdPolicy) next;
    }

    /*
     * The names the TV player reads these live values under: the loaded EPG (epgList), the day's
     * programmes shown (skipSignalDerived), the programme picked (epgItems), the channel whose
     * stream link loaded (error: its ConsumableEvent), all channels (channels), the current
     * channel (channel), and the ad policy of a channel (getAdPolicy).
     */
    public final MutableLiveData<Epg> getEpgList() {
        return this.epgState;
    }

    public final MutableLiveData<Epg> getSkipSignalDerived() {
        return this.urlState;
    }

    public final MutableLiveData<EpgItem> getEpgItems() {
        return this.channelSignal;
    }

    public final MutableLiveData<Object> getError() {
        return this.channelEvent;
    }

    public final MutableLiveData<List<TVChannel>> getChannels() {
        return this.channelsState;
    }

    public final MutableStateFlow getChannel() {
        return this.currentChannel;
    }

    public final ChannelAdPolicy getAdPolicy(int id) {
        return findAdPolicy(id);
    }

    /**
     * The channel now playing: kept under "channel" in the saved state (the constructor restores
     * it from there) and published as the current channel.
     */
    public final void updateCurrentChannel(ChannelWithEpg data) {
        B2_2.u(data, "data");
        // The channel is saved before it is published, so a later restore in the constructor finds
        // the channel that collectors were last given.
        this.savedStateHandle.set("channel", data.channel);
        this.currentChannel.setValue(data.channel);
    }

    public final void loadEpg(ChannelWithEpg data) {
        B2_2.u(data, "data");
        Job coroutineJob = this.loadEpgJob;
        // Skip while the previous EPG job has not finished
        if (coroutineJob != null && !coroutineJob.isCompleted()) {
            return;
        }
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        // The loader receives the channel data for three of its parameters; errors are reported
        // under "getEpg", and each Result goes to a CurrentProgramUpdater for this channel.
        EpgLoader epgLoader = new EpgLoader(null, null, data, channelRepository, data, data);
        CombinedFlow combinedFlow = new CombinedFlow(epgLoader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "getEpg", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        Job coroutineJobLauncherLaunchIn = B2_2.C0(B2_2.Z(B2_2.N0((Function2) (result, continuation) -> new CurrentProgramUpdater(this, data).update((Result) result, (Continuation) continuation), startedFlow), this.dispatchers.io), ViewModelKt.getViewModelScope(this));
        // Stored so the next call can tell whether this load is still running; a call for another
        // channel meanwhile is dropped rather than replacing this one.
        this.loadEpgJob = coroutineJobLauncherLaunchIn;
    }

    public final void loadEpgOrSync(ChannelWithEpg channel) {
        List items;
        Epg epg = (Epg) this.epgState.getValue();
        if (epg == null || (items = epg.items) == null) {
            items = o_2.A;
        }
        // A missing EPG or one without items is fetched through loadEpg; otherwise
        // ProgramChannelSelector works on the items already loaded, on the computation dispatcher,
        // with no new request.
        if (!(!items.isEmpty())) {
            loadEpg(channel);
        } else {
            final List epgItems = items;
            B2_2.B0(ViewModelKt.getViewModelScope(this), this.dispatchers.computation, null, (Function2) (scope, continuation) -> new ProgramChannelSelector(epgItems, this, channel).run((Continuation) continuation), 2);
        }
    }

    public final void loadUrl(ChannelWithEpg data) {
        B2_2.u(data, "data");
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        StreamUrlLoader streamUrlLoader = new StreamUrlLoader(null, null, data, channelRepository, data);
        CombinedFlow combinedFlow = new CombinedFlow(streamUrlLoader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "getUrl", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        // No job is kept, so repeated calls each run to the end and each Result reaches its own
        // StreamLinkLoader; errors are reported under "getUrl".
        B2_2.C0(B2_2.Z(B2_2.N0((Function2) (result, continuation) -> new StreamLinkLoader(this.dispatchers, this, this).load((Result) result, (Continuation) continuation), startedFlow), this.dispatchers.io), ViewModelKt.getViewModelScope(this));
    }

    public final void refreshChannels(boolean z, boolean z2) {
        // z decides whether loading is shown and is passed on to channelListLoader; z2 goes to
        // channelStateLoader.
        EffectsViewModel.showLoading(z, this.effects);
        LocalDateTime localDateTimeAtStartOfDay = CommonUtils.Companion.epochMillisToDateTime(ClockProvider.nowMillis()).minusDays(14L).toLocalDate().atStartOfDay();
        // Day starts from 14 days back up to 2 days ahead
        ArrayList arrayList = new ArrayList();
        // There are 17 days: index 0 is 14 days back, index 14 is today, and 15 and 16 are the
        // next two days; each entry is that day's start converted to epoch milliseconds by
        // CommonUtils.
        for (long j = 0; j < 17; j++) {
            LocalDateTime localDateTimePlusDays = localDateTimeAtStartOfDay.plusDays(j);
            B2_2.t(localDateTimePlusDays, "plusDays(...)");
            arrayList.add(Long.valueOf(CommonUtils.Companion.dateTimeToEpochMillis(localDateTimePlusDays)));
        }
        // The days are published before the channel load starts, so they are set even if that load
        // fails.
        this.epgDays.k(arrayList);
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        Function2 channelStateLoader = (Function2) (collector, continuation) -> ChannelStateLoaderKt.channelStateLoader(null, z2, channelRepository, collector, (Continuation) continuation);
        CombinedFlow combinedFlow = new CombinedFlow(channelStateLoader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadChannels", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        // As in loadUrl, no job is kept, so overlapping refreshes all run and each delivers its
        // Result to channelListLoader.
        B2_2.C0(B2_2.Z(B2_2.N0((Function2) (result, continuation) -> ChannelListLoaderKt.channelListLoader(this, (Result) result, z, (Continuation) continuation), startedFlow), this.dispatchers.io), ViewModelKt.getViewModelScope(this));
    }

    public final void loadAdPolicy() {
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        Function2 adPolicyMapCoroutine = (Function2) (collector, continuation) -> AdPolicyMapCoroutineKt.adPolicyMapCoroutine(null, channelRepository, (FlowCollector) collector, (Continuation) continuation);
        CombinedFlow combinedFlow = new CombinedFlow(adPolicyMapCoroutine);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "getAdPolicy", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        // The constructor calls this. Each Result goes to loadStateHandler with this view model,
        // and errors are reported under "getAdPolicy".
        B2_2.C0(B2_2.Z(B2_2.N0((Function2) (result, continuation) -> LoadStateHandlerKt.loadStateHandler(this, (Result) result, (Continuation) continuation), startedFlow), this.dispatchers.io), ViewModelKt.getViewModelScope(this));
    }
}
