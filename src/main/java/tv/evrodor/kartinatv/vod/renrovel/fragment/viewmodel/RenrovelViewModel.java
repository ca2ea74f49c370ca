/*
 * Keeps the state of a list screen of categories and their collections. The constructor reads the
 * promo from saved state and creates event holders for the categories, a loading event and the
 * collections. It exposes them under several field names that share the same objects, then starts
 * the promo load. An empty promo result collects the favourites for that promo and loads
 * categories from the current promo's fetch link. A chosen category's collections load through
 * loadCollections, and both loads run on the playback dispatcher within viewModelScope.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel;

import app.download.PromoBaseViewModel;

import kotlin.collections.EmptyList;

import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;

import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.MutableLiveEvents;
import app.suspend.delegates.MutableLiveEvent;
import app.compat.pip.PlaybackJobs;
import kotlinx.coroutines.flow.StateFlowKt;

import app.home.HomeRepository;
import home.ResolveCategories;
import home.ResolveCollections;

import intrinsics.Intrinsics;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import app.renrovel.coroutines.LoadingToggleJob;
import app.renrovel.coroutines.RefreshJob;

import app.favorites2.CombinedFlow;

import androidx.lifecycle.SavedStateHandle;

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.VodService;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

public final class RenrovelViewModel extends PromoBaseViewModel {
    public final HomeRepository repository;
    public final MutableLiveEvent categories;
    public final MutableLiveEvent collections;
    public final MutableLiveEvent categoriesSource;
    public final MutableLiveEvent categoriesState;
    public final MutableLiveEvent categoriesFlow;
    public final MutableLiveEvent collectionsSource;
    public final String promo3;
    /** The list screen's names (app/favorites ContentScreenBinder kind 1): the effect channels checked while loading. */
    public final app.effects.EffectChannels loadState = scopedEffects;
    /** The category's blocks (collectionsSource), under the list screen's name (typed: app/renrovel's BlockAppendJob sorts a copy). */
    public final MutableStateFlow<java.util.List<tv.evrodor.kartinatv.home.db.Block>> blocks;
    /** The categories (categoriesSource), under the list screen's name. */
    public final MutableStateFlow status;
    /** The query state (a String), under the list screen's name. */
    public final MutableStateFlow title = query;

    public RenrovelViewModel(HomeRepository homeRepository, SavedStateHandle savedStateHandle, AppDispatchers appDispatchers) {
        super(appDispatchers);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        this.repository = homeRepository;
        String str = (String) savedStateHandle.get("promo");
        // Defaults to an empty string when saved state has no promo.
        this.promo3 = str == null ? "" : str;
        MutableLiveEvent _categories = MutableLiveEvents.create(EmptyList.INSTANCE);
        this.categoriesSource = _categories;
        this.categories = _categories;
        MutableLiveEvent _categoriesFlow = MutableLiveEvents.create(new ConsumableEvent(null));
        this.categoriesState = _categoriesFlow;
        this.categoriesFlow = _categoriesFlow;
        MutableLiveEvent _collections = MutableLiveEvents.create(new ArrayList());
        this.collectionsSource = _collections;
        this.collections = _collections;
        // Blocks is the collections holder cast to MutableStateFlow, so that holder must be a
        // MutableStateFlow, and writes through either name change the same state. Status likewise
        // is the categories holder.
        this.blocks = (MutableStateFlow) _collections;
        this.status = _categories;
        // Called last, once every holder above is set.
        loadPromo(this.promo3);
    }

    /**
     * Promo entries for this screen come from renrovelEntry.
     */
    @Override
    public final Flow createPromoFlow(String promoType) {
        Intrinsics.checkNotNullParameter(promoType, "promoType");
        return this.repository.renrovelEntry(promoType);
    }

    @Override
    public final void onPromoEmpty(String promoType) {
        Intrinsics.checkNotNullParameter(promoType, "promoType");
        collectFlow(this.repository.favorites(this.promo3));
        loadCategories(true);
    }

    /** Collects a favourites load into items (PromoBaseViewModel.collectFlow), under the list screen's name. */
    public final void updateCategories(Flow flow) {
        collectFlow(flow);
    }

    public final void loadCategories(boolean z2) {
        String path;
        Link link;
        VodService value = (VodService) this.promo.getValue();
        String str = null;
        // The path passed on is null when no promo is held, an empty string when the promo has no
        // fetch link, and the link's path otherwise.
        if (value != null) {
            str = "";
            VodService.Links links = value.links;
            if (links != null && (link = links.fetch) != null && (path = link.path) != null) {
                str = path;
            }
        }
        HomeRepository homeRepository = this.repository;
        // The chain matches the title load in RenrovelDetailsViewModel, but it is tagged
        // "loadRenrovelCategories" and joined with a LoadingToggleJob carrying the flag.
        ResolveCategories resolveCategories = new ResolveCategories(null, str, null, homeRepository);
        CombinedFlow combinedFlow = new CombinedFlow(resolveCategories);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadRenrovelCategories", null);
        FlowTransform flowTransform = new FlowTransform(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        FlowDelay flowDelay = new FlowDelay(reportEmitter, flowTransform);
        Intrinsics.launchIn(Intrinsics.flowOn(Intrinsics.N0(new LoadingToggleJob(this, z2), flowDelay), PlaybackJobs.dispatcher), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Loads the collections of one category, which must not be null. The chain is tagged
     * "loadCategoryCollections", joined with a RefreshJob for this view model and the flag, and
     * launched in viewModelScope on PlaybackJobs.dispatcher.
     */
    public final void loadCollections(boolean z2, RenrovelCategory renrovelCategory) {
        HomeRepository homeRepository = this.repository;
        Intrinsics.checkNotNullParameter(renrovelCategory, "category");
        ResolveCollections resolveCollections = new ResolveCollections(null, null, renrovelCategory, homeRepository);
        CombinedFlow combinedFlow = new CombinedFlow(resolveCollections);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadCategoryCollections", null);
        FlowTransform flowTransform = new FlowTransform(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        FlowDelay flowDelay = new FlowDelay(reportEmitter, flowTransform);
        Intrinsics.launchIn(Intrinsics.flowOn(Intrinsics.N0(new RefreshJob(this, z2), flowDelay), PlaybackJobs.dispatcher), ViewModelKt.getViewModelScope(this));
    }
}
