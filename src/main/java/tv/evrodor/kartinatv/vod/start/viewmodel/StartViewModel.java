/*
 * Backs the start page. Blocks, genres and profiles are loaded from StartRepository as flows
 * collected on the io dispatcher in viewModelScope, and each result is handed to a coroutine class
 * built with this model. Each state field has a public alias that points at the same object. The
 * constructor starts the promo load from saved state, and an empty promo triggers the profiles,
 * genres and default blocks loads. loadBlocks and loadGenreBlocks share the inherited
 * coroutineScope job: each one cancels the running job and replaces the block list before
 * starting, so a new block load takes over from the one before.
 */
package tv.evrodor.kartinatv.vod.start.viewmodel;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import util.stdlib.Stdlib;

import app.effects.EffectsViewModel;
import app.suspend.delegates.FlowCollector2;
import app.suspend.delegates.FlowDelay;
import kotlinx.coroutines.flow.Flow;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.suspend.delegates.MutableLiveEvents;
import app.suspend.delegates.MutableLiveEvent;
import kotlinx.coroutines.flow.StateFlowKt;

import app.start.EmitGenreVodsLambda;
import app.start.EmitMappedResultLambda;
import app.start.SourceFetchEmitter;
import app.start.StartBlocksFlow;
import app.start.StartRepository;

import androidx.lifecycle.SavedStateHandle;

import app.vod.start.StartAllLoadCoroutine;
import app.vod.start.StartErrorHandlerCoroutine;
import app.vod.start.StartItemAddCoroutine;
import app.vod.start.StartLoadCoroutine;
import app.vod.start.StartResultCoroutine;

import java.util.ArrayList;
import java.util.List;

import app.download.PromoBaseViewModel;

import util.collections.EmptyReadOnlyList;

import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;

import app.vod.model.DefaultBlockType;


import app.compat.pip.PlaybackJobs;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import app.favorites2.CombinedFlow;

import tv.evrodor.kartinatv.vod.start.dto.StartGenre;

public final class StartViewModel extends PromoBaseViewModel {
    public final StartRepository repository;
    public final MutableLiveEvent blocksState;
    public final MutableLiveEvent blocks;
    public final MutableLiveEvent vodState;
    public final MutableLiveEvent vod;
    public final MutableLiveEvent profilesState;
    public final MutableLiveEvent profiles;
    public final MutableLiveEvent contentState;
    public final MutableLiveEvent content;
    public final MutableLiveEvent seasonState;
    public final MutableLiveEvent season;
    /** The effect channels under the name the start screen's render checks (CommonUtils.isBusy). */
    public final app.effects.EffectChannels loadJob = effects;
    /** The query state (a String) under the name the start screen's render reads. */
    public final MutableStateFlow uid = query;

    public StartViewModel(StartRepository startRepository, SavedStateHandle savedState, AppDispatchers appDispatchers) {
        super(appDispatchers);
        Stdlib.checkNotNullParameter(savedState, "savedStateHandle");
        Stdlib.checkNotNullParameter(appDispatchers, "dispatchers");
        this.repository = startRepository;
        this.blocksState = MutableLiveEvents.of(new ArrayList<>());
        this.blocks = this.blocksState;
        String str = (String) savedState.get("promo");
        // blocksState is assigned before loadPromo, and loadBlocks, reached from onPromoEmpty,
        // writes to it. The other state fields are assigned after this call. A missing promo key
        // becomes an empty string.
        loadPromo(str == null ? "" : str);
        EmptyReadOnlyList emptyList = EmptyReadOnlyList.INSTANCE;
        this.vodState = MutableLiveEvents.of(emptyList);
        this.vod = this.vodState;
        this.profilesState = MutableLiveEvents.of(new ConsumableEvent(null));
        this.profiles = this.profilesState;
        this.contentState = MutableLiveEvents.of(new ConsumableEvent(null));
        this.content = this.contentState;
        this.seasonState = MutableLiveEvents.of(emptyList);
        this.season = this.seasonState;
    }

    @Override
    public final Flow createPromoFlow(String str) {
        Stdlib.checkNotNullParameter(str, "promoType");
        // Uses the same promo source as the details screen: the repository's start entry for this
        // promo type.
        return this.repository.loadStartEntry(str);
    }

    @Override
    public final void onPromoEmpty(String str) {
        Stdlib.checkNotNullParameter(str, "promoType");
        // An empty promo shows the regular page. Profiles and genres each load on their own
        // unstored job, and then the four fixed blocks load with refresh set.
        loadProfiles();
        loadGenres();
        loadBlocks(true);
    }

    public final void loadGenreBlocks(int genreId, boolean refresh) {
        // The shown error is cleared and the loading state is set up with the refresh flag before
        // the old job is touched.
        resetState();
        EffectsViewModel.showLoading(refresh, effects);
        Job job = this.coroutineScope;
        // The previous block or genre-block load is cancelled, so it stops feeding the block list
        // that is replaced next.
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        ArrayList list = new ArrayList<>();
        // A new empty list replaces the old blocks before the request starts.
        this.blocksState.setValue(list);
        StartRepository startRepository = this.repository;
        EmitGenreVodsLambda loader = new EmitGenreVodsLambda(genreId, null, startRepository);
        CombinedFlow flow = new CombinedFlow(loader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(13, "loadStartGenreBlocks", null);
        FlowTransform transform = new FlowTransform(flow, errorMessageCollector);
        Flow withResults = Stdlib.onEach(new StartResultCoroutine(this, null), transform);
        StartErrorHandlerCoroutine errorHandler = new StartErrorHandlerCoroutine(this, null, 1);
        // The job is kept in coroutineScope so that the next loadBlocks or loadGenreBlocks can
        // cancel it. The error handler is built with 1 here and with 0 in loadBlocks.
        this.coroutineScope = Stdlib.launchIn(Stdlib.flowOn(new FlowCollector2(withResults, errorHandler), dispatchers.io), PlaybackJobs.viewModelScope(this));
    }

    public final void loadBlocks(boolean refresh) {
        resetState();
        EffectsViewModel.showLoading(refresh, effects);
        ArrayList list = new ArrayList<>();
        this.blocksState.setValue(list);
        // getClass() on the companion, and on the repository below, has no effect beyond throwing
        // NullPointerException when the reference is null.
        StartGenre.Companion.getClass();
        // Built-in blocks of the main page, loaded in parallel
        List genres = Stdlib.listOf(new StartGenre[]{new StartGenre(-4, "slider"), new StartGenre(-3, DefaultBlockType.COLLECTIONS), new StartGenre(-2, DefaultBlockType.CATEGORIES), new StartGenre(-1, "main")});
        Job job = this.coroutineScope;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        StartRepository startRepository = this.repository;
        startRepository.getClass();
        Flow genreFlow = Stdlib.asFlow((Iterable) genres);
        // flatMapMerge with concurrency equal to the list size (4) runs all four block requests at
        // once. Their results therefore arrive in completion order, not in the order of the list
        // above.
        Flow merged = Stdlib.flatMapMerge(genres.size(), new StartBlocksFlow(startRepository, genres, null), genreFlow);
        // Each merged result passes through StartItemAddCoroutine before reaching the collector.
        Flow withItems = Stdlib.onEach(new StartItemAddCoroutine(this, null), merged);
        StartErrorHandlerCoroutine errorHandler = new StartErrorHandlerCoroutine(this, null, 0);
        // This job is stored as in loadGenreBlocks, so the next block load of either kind cancels
        // it.
        this.coroutineScope = Stdlib.launchIn(Stdlib.flowOn(new FlowCollector2(withItems, errorHandler), dispatchers.io), PlaybackJobs.viewModelScope(this));
    }

    /** Clears a shown error before a new blocks load (EffectsViewModel.hideLoadingState). */
    public final void resetState() {
        hideLoadingState();
    }

    public final void loadGenres() {
        StartRepository startRepository = this.repository;
        EmitMappedResultLambda loader = new EmitMappedResultLambda(null, null, startRepository);
        CombinedFlow flow = new CombinedFlow(loader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadStartGenres", null);
        FlowTransform transform = new FlowTransform(flow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        FlowDelay source = new FlowDelay(reportEmitter, transform);
        // StartAllLoadCoroutine runs on each emitted result. The job is not stored, so block loads
        // never cancel it.
        Stdlib.launchIn(Stdlib.flowOn(Stdlib.onEach(new StartAllLoadCoroutine(this, null), source), dispatchers.io), PlaybackJobs.viewModelScope(this));
    }

    public final void loadProfiles() {
        StartRepository startRepository = this.repository;
        SourceFetchEmitter loader = new SourceFetchEmitter(null, null, startRepository);
        CombinedFlow flow = new CombinedFlow(loader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadProfiles", null);
        FlowTransform transform = new FlowTransform(flow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        FlowDelay source = new FlowDelay(reportEmitter, transform);
        // This is the same pipeline as loadGenres but with the profiles loader, and each result
        // goes to StartLoadCoroutine.
        Stdlib.launchIn(Stdlib.flowOn(Stdlib.onEach(new StartLoadCoroutine(this, null), source), dispatchers.io), PlaybackJobs.viewModelScope(this));
    }
}
