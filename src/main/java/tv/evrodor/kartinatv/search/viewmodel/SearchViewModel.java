package tv.evrodor.kartinatv.search.viewmodel;

import app.coroutines.AccountRepository;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import N3.B2_2;

import P5.r_2;
import P5.s0_2;
import kotlinx.coroutines.flow.StateFlowKt;
import P5.t_2;

import R3.k_2;

import app.catalog.flow.ApiSource;
import app.catalog.flow.HistoryKeeper;
import app.catalog.flow.ResultSaver;
import app.catalog.flow.SourceLoader;

import collectors.HistoryCollector;
import collectors.ItemsCollector;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import app.favorites2.h_2;

import app.vod.login.LoginViewModel;

import app.state.ScreenState;

import flags.FlagUtils;

import app.compat.pip.b_2;

import s5.o_2;

import app.dispatchers.AppDispatchers;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import app.catalog.flow.TaggedFetchFlow;
import app.search.ui.SearchEventCollector;
import home.blocks.ViewModelLoader;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SearchViewModel extends LoginViewModel {
    public final Set sources;
    public final ScreenState derivedState;
    public Job searchJob;
    public String lastQuery;
    public final ArrayList recentQueries;
    public final ScreenState sourceState;
    public final ApiSource repository;
    public final AppDispatchers dispatchers;
    public final MutableStateFlow channelsState;
    public final MutableStateFlow epgState;
    public final MutableStateFlow itemsState;
    /** The effect channels whose shimmer the first search shows (the view model's own effects). */
    public final app.effects.EffectChannels stateFlag = effects;
    /** The selected search sources (LoginViewModel's pending services). */
    public final MutableStateFlow selectedSources = pendingServices;
    /** The recent queries, shown while the query is shorter than the results' minimum: the same flow as itemsState (epgState, which clearing the history empties). */
    public final MutableStateFlow history;
    /** The results by service (one VodResult each, sorted): channelsState. */
    public final MutableStateFlow results;
    /** The query that the results are for (EffectsViewModel.query). */
    public final MutableStateFlow uid = query;
    /** The search genres (the "loadSearchGenres" load). */
    public final MutableStateFlow genres = StateFlowKt.MutableStateFlow(o_2.A);

    public SearchViewModel(ApiSource apiSource, AccountRepository accountRepository, AppDispatchers appDispatchers) {
        super(apiSource, accountRepository, appDispatchers);
        this.repository = apiSource;
        this.dispatchers = appDispatchers;
        this.sourceState = new ScreenState();
        this.derivedState = new ScreenState(this.sourceState);
        // These are the three known source keys; defaultSources starts with only "epg" selected.
        this.sources = k_2.P(new String[]{"channels", "epg", "iviru"});
        FlagUtils.set(true, stateFlag);
        selectedSources.setValue(defaultSources());
        loadServices();
        // The label "loadSearchGenres" tells this pipeline's errors apart from the
        // "loadSearchHistory" ones started by search. It runs on appDispatchers.io.
        B2_2.C0(B2_2.Z(B2_2.N0(new ItemsCollector(this, null), new r_2(new ReportEmitter(true, null), new t_2(new h_2(new ResultSaver(null, null, apiSource)), new ErrorMessageCollector(0, "loadSearchGenres", null)))), appDispatchers.io), b_2.i(this));
        this.recentQueries = new ArrayList();
        o_2 emptyList = o_2.A;
        this.channelsState = s0_2.a(emptyList);
        this.epgState = s0_2.a(emptyList);
        // Both names refer to the same state flow.
        this.itemsState = this.epgState;
        this.history = this.itemsState;
        this.results = this.channelsState;
        // search reads repository, dispatchers and the result flows, so all are assigned above this call.
        search("");
    }

    /**
     * Builds a new set on every call, so a caller changing it does not affect selectedSources.
     * LinkedHashSet keeps the insertion order.
     */
    public final LinkedHashSet defaultSources() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add("epg");
        return linkedHashSet;
    }

    public final void search(String query) {
        B2_2.u(query, "query");
        // Every call starts a fresh pipeline for the given query on dispatchers.io.
        B2_2.C0(B2_2.Z(B2_2.N0(new HistoryCollector(this, null), new r_2(new ReportEmitter(true, null), new t_2(new h_2(new SourceLoader(null, query, null, this.repository)), new ErrorMessageCollector(0, "loadSearchHistory", null)))), this.dispatchers.io), b_2.i(this));
        // The results: each source of the merged set (the selected ones and the services) searched at once, at most ten together, in place of the last query's.
        if (this.searchJob != null) this.searchJob.cancel(null);
        this.lastQuery = query;
        this.channelsState.setValue(o_2.A);
        if (query.isEmpty()) return;
        // The query searched is kept in the account's history, which the empty field lists.
        B2_2.C0(B2_2.Z(new t_2(new h_2(new HistoryKeeper(query, this.repository)), new ErrorMessageCollector(0, "addSearchHistory", null)), this.dispatchers.io), b_2.i(this));
        // The selected sources count before the services' first load reaches the merged set.
        Set set = new LinkedHashSet((Set) selectedSources.getValue());
        set.addAll((Set) loginStates.getValue());
        List list = new ArrayList(set);
        this.searchJob = B2_2.C0(B2_2.Z(FlowKt.onCompletion(B2_2.N0(new SearchEventCollector(this), B2_2.X(Math.min(10, Math.max(1, list.size())), new TaggedFetchFlow(this.repository, "loadSearchResults", true, list, null, this.repository, query, false, query), B2_2.h(list))), new ViewModelLoader(this, null, 2)), this.dispatchers.io), b_2.i(this));
    }
}
