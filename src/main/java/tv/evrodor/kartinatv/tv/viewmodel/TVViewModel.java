package tv.evrodor.kartinatv.tv.viewmodel;

import M5.W_2;
import M5.a0_2;
import M5.i0_2;
import M5.r0_2;

import N3.B2_2;

import P5.r_2;
import P5.s0_2;
import P5.t_2;

import app.channels.AdPolicyMapCoroutine;
import app.channels.ChannelRepository;
import app.channels.ChannelStateLoader;
import app.channels.EpgLoader;
import app.channels.StreamUrlLoader;

import clock.ClockProvider;

import app.tv.coroutines.ChannelListLoader;
import app.tv.coroutines.CurrentProgramUpdater;
import app.tv.coroutines.LoadStateHandler;
import app.tv.coroutines.ProgramChannelSelector;
import app.tv.coroutines.StreamLinkLoader;

import app.channel.db.CommonUtils;

import dispatch.AppDispatchers;

import app.effects.EffectChannels;
import app.effects.EffectsViewModel;

import app.model.epg.ChannelWithEpg;
import app.model.epg.Epg;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import app.viewmodel.S_2;
import app.viewmodel.f0_2;

import app.favorites2.CombinedFlow;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import s5.o_2;

import tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy;
import tv.evrodor.kartinatv.tv.dto.TVChannel;

public final class TVViewModel extends EffectsViewModel {
    public final ChannelRepository repository;
    public final AppDispatchers dispatchers;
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
    public final P5.r0_2 channelStates = s0_2.a(new HashMap<>());
    /**
     * Placeholder channel with id 0, used until saved state or a selection replaces it.
     */
    public final P5.r0_2 selectedChannelState = s0_2.a(new TVChannel(0, null, null, 65535));
    /**
     * Same flow object as selectedChannelState, so a write through either name is seen by both.
     */
    public final P5.r0_2 currentChannel = this.selectedChannelState;
    public final P5.r0_2 selectedGroupIndex = s0_2.a(0);
    public final P5.r0_2 selectedDayIndex = s0_2.a(0);
    public final P5.r0_2 epgDays = s0_2.a(new ArrayList<>());
    public r0_2 channelsJob = null;
    public a0_2 urlJob = null;
    public r0_2 loadEpgJob = null;

    public TVViewModel(ChannelRepository channelRepository, AppDispatchers appDispatchers, f0_2 savedStateHandle) {
        B2_2.u(appDispatchers, "dispatchers");
        B2_2.u(savedStateHandle, "savedStateHandle");
        this.repository = channelRepository;
        this.dispatchers = appDispatchers;
        new S_2();
        TVChannel tVChannel = (TVChannel) savedStateHandle.b("channel");
        // Restores the channel saved under "channel". When nothing is saved, a placeholder is used
        // so the value is never null.
        this.currentChannel.k(tVChannel == null ? new TVChannel(0, null, null, 65535) : tVChannel);
        // Ad policies load asynchronously from the constructor, so findAdPolicy returns null until
        // they arrive.
        loadAdPolicy();
        s0_2.a(-1);
        s0_2.a(-1);
    }

    /**
     * Linear search over the loaded policies; the first policy with a matching id wins. Returns
     * null when policies are not loaded yet or no id matches.
     */
    public final ChannelAdPolicy findAdPolicy(int i) {
        Object next;
        List list = (List) this.adPolicies.d();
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

    public final void loadEpg(ChannelWithEpg data) {
        B2_2.u(data, "data");
        i0_2 coroutineJob = this.loadEpgJob;
        // Skip while the previous EPG job has not finished
        if (coroutineJob != null && coroutineJob.H() instanceof W_2) {
            return;
        }
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        EpgLoader epgLoader = new EpgLoader(null, null, data, channelRepository, data, data);
        CombinedFlow combinedFlow = new CombinedFlow(epgLoader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "getEpg", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        r0_2 coroutineJobLauncherLaunchIn = B2_2.C0(B2_2.Z(B2_2.N0(new CurrentProgramUpdater(this, data, null), startedFlow), this.dispatchers.io), y3.b_2.i(this));
        // The job is kept so the next call can skip while this load is still running.
        this.loadEpgJob = coroutineJobLauncherLaunchIn;
    }

    public final void loadEpgOrSync(ChannelWithEpg channel) {
        List items;
        Epg epg = (Epg) this.epgState.d();
        if (epg == null || (items = epg.items) == null) {
            items = o_2.A;
        }
        // A missing or empty EPG triggers a full load. Otherwise the program is picked from the
        // cached items on the computation dispatcher, with no network call.
        if (!(!items.isEmpty())) {
            loadEpg(channel);
        } else {
            B2_2.B0(y3.b_2.i(this), this.dispatchers.computation, null, new ProgramChannelSelector(items, null, channel, this), 2);
        }
    }

    public final void loadUrl(ChannelWithEpg data) {
        B2_2.u(data, "data");
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        // Unlike loadEpg, no earlier job is checked here, so each call starts another load.
        StreamUrlLoader streamUrlLoader = new StreamUrlLoader(null, null, data, channelRepository, data);
        CombinedFlow combinedFlow = new CombinedFlow(streamUrlLoader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "getUrl", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        B2_2.C0(B2_2.Z(B2_2.N0(new StreamLinkLoader(this.dispatchers, this, null, this), startedFlow), this.dispatchers.io), y3.b_2.i(this));
    }

    public final void refreshChannels(boolean z, boolean z2) {
        resetState();
        // The current time is truncated to midnight before stepping back 14 days, so every entry
        // is a day start.
        LocalDateTime localDateTimeAtStartOfDay = CommonUtils.epochMillisToDateTime(ClockProvider.nowMillis()).minusDays(14L).toLocalDate().atStartOfDay();
        // Day starts from 14 days back up to 2 days ahead
        ArrayList arrayList = new ArrayList();
        // 17 entries in all: index 0 is 14 days ago, index 14 is today and index 16 is two days
        // ahead.
        for (long j = 0; j < 17; j++) {
            LocalDateTime localDateTimePlusDays = localDateTimeAtStartOfDay.plusDays(j);
            B2_2.t(localDateTimePlusDays, "plusDays(...)");
            arrayList.add(Long.valueOf(CommonUtils.dateTimeToEpochMillis(localDateTimePlusDays)));
        }
        // The day list is published before the channel load starts.
        this.epgDays.k(arrayList);
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        // z2 goes to the repository loader, while z goes to ChannelListLoader.
        ChannelStateLoader channelStateLoader = new ChannelStateLoader(null, null, z2, channelRepository);
        CombinedFlow combinedFlow = new CombinedFlow(channelStateLoader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadChannels", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        B2_2.C0(B2_2.Z(B2_2.N0(new ChannelListLoader(null, this, z), startedFlow), this.dispatchers.io), y3.b_2.i(this));
    }

    public final void loadAdPolicy() {
        ChannelRepository channelRepository = this.repository;
        channelRepository.getClass();
        AdPolicyMapCoroutine adPolicyMapCoroutine = new AdPolicyMapCoroutine(null, null, channelRepository);
        CombinedFlow combinedFlow = new CombinedFlow(adPolicyMapCoroutine);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "getAdPolicy", null);
        t_2 flowTransform = new t_2(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 startedFlow = new r_2(reportEmitter, flowTransform);
        // The launched job is not stored; a repeated call starts a second policy load.
        B2_2.C0(B2_2.Z(B2_2.N0(new LoadStateHandler(this, null), startedFlow), this.dispatchers.io), y3.b_2.i(this));
    }
}
