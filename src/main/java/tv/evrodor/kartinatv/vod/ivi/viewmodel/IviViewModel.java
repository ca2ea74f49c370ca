/*
 * Loads the ivi section's promo, categories and collections from IviRepository and fills
 * blocksState with one block per category or collection as each one arrives. When the promo is
 * empty, two category loads start. loadSliderBlocks and loadCollectionBlocks both go through
 * loadBlocks, which clears the blocks and cancels the earlier block job kept in coroutineScope
 * before it launches a new one. loadCollections cancels that same job, so picking a category stops
 * blocks that are still loading. selectCategory posts a ConsumableEvent for a picked category
 * unless it is already shown.
 */
package tv.evrodor.kartinatv.vod.ivi.viewmodel;

import P5.t_2;
import app.download.PromoBaseViewModel;
import app.vod.model.DefaultBlockType;
import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;
import app.effects.EffectsViewModel;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import home.blocks.ViewModelLoader;
import ivi.loader.AddToListOnSuccess;
import ivi.loader.CollectionLoadStarter;
import ivi.loader.CollectionRefreshStarter;
import ivi.loader.IviLoadCoroutine;
import app.vod.ivi.CategoriesFilterLambda;
import app.vod.ivi.CollectionsListLambda;
import app.vod.ivi.GenreLoadSuspendLambda;
import app.vod.ivi.ItemLoadSuspendLambda;
import app.vod.ivi.IviRepository;
import app.vod.ivi.LoadCategories;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import N3.B2_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import P5.r_2;
import P5.r0_2;
import P5.s0_2;
import kotlinx.coroutines.flow.Flow;
import P5.p_2;
import extensions.KotlinExtensions;

import app.favorites2.h_2;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import s5.o_2;

import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategoryCompanion;

public final class IviViewModel extends PromoBaseViewModel {
    public final IviRepository repository;
    public final r0_2 blocksState;
    /**
     * blocks, categories and selectedCategory are the same objects as their matching ...State
     * fields.
     */
    public final r0_2 blocks;
    public final r0_2 sliderItems;
    public final r0_2 categoriesState;
    public final r0_2 categories;
    /**
     * Holds a ConsumableEvent whose value is the last picked category, null at first;
     * selectCategory compares new picks against it.
     */
    public final r0_2 selectedCategoryState;
    public final r0_2 selectedCategory;
    /** The dispatchers given to the constructor, under the name the loads use. */
    public final AppDispatchers appDispatchers;

    public IviViewModel(IviRepository repository, SavedStateHandle savedStateHandle, AppDispatchers dispatchers) {
        super(dispatchers);
        this.repository = repository;
        this.appDispatchers = dispatchers;
        this.blocksState = s0_2.a(new ArrayList<>());
        this.blocks = this.blocksState;
        // An absent "promo" becomes "" before loadPromo.
        String promo = (String) savedStateHandle.get("promo");
        loadPromo(promo == null ? "" : promo);
        o_2 empty = o_2.A;
        this.sliderItems = s0_2.a(empty);
        this.categoriesState = s0_2.a(empty);
        this.categories = this.categoriesState;
        this.selectedCategoryState = s0_2.a(new ConsumableEvent(null));
        this.selectedCategory = this.selectedCategoryState;
    }

    @Override
    public final Flow createPromoFlow(String promoType) {
        return this.repository.loadPromo(promoType);
    }

    @Override
    public final void onPromoEmpty(String promoType) {
        // Starts both the category refresh and the categories-with-collections load, each launched
        // separately.
        loadCategories2(true);
        loadCategories();
    }

    public final void loadCategories2(boolean z2) {
        LoadCategories loadCategories = new LoadCategories(null, null, this.repository);
        h_2 flow = new h_2(loadCategories);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(0, "loadIviCategories", null);
        t_2 caught = new t_2(flow, errorCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 started = new r_2(reportEmitter, caught);
        // z2 is handed to CollectionRefreshStarter; onPromoEmpty passes true.
        B2_2.C0(B2_2.Z(B2_2.N0(new CollectionRefreshStarter(this, z2, null), started), appDispatchers.io), y3.b_2.i(this));
    }

    public final void loadCategories() {
        CategoriesFilterLambda categoriesFilterLambda = new CategoriesFilterLambda(null, null, this.repository);
        h_2 flow = new h_2(categoriesFilterLambda);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(0, "loadCategoriesWithCollections", null);
        t_2 caught = new t_2(flow, errorCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 started = new r_2(reportEmitter, caught);
        B2_2.C0(B2_2.Z(B2_2.N0(new IviLoadCoroutine(this, null), started), appDispatchers.io), y3.b_2.i(this));
    }

    public final void loadCollections(boolean z2, IviCategory iviCategory) {
        // Cancels the running block job that loadBlocks keeps in coroutineScope before the
        // category's collections are fetched.
        Job job = this.coroutineScope;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // The error label carries the category's string form, so failures can be told apart by
        // category.
        String str = "loadIviCollections, category:" + iviCategory;
        CollectionsListLambda collectionsListLambda = new CollectionsListLambda(null, null, iviCategory, this.repository);
        h_2 flow = new h_2(collectionsListLambda);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(0, str, null);
        t_2 caught = new t_2(flow, errorCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 started = new r_2(reportEmitter, caught);
        B2_2.C0(B2_2.Z(B2_2.N0(new CollectionLoadStarter(this, z2, null), started), appDispatchers.io), y3.b_2.i(this));
    }

    public final void loadSliderBlocks(List list, boolean refresh) {
        clearError();
        EffectsViewModel.showLoading(refresh, effects);
        IviRepository iviRepository = this.repository;
        ArrayList arrayList = new ArrayList<>();
        // Three pseudo-categories with ids -4, -3 and -2 go ahead of the given list, so 5
        // categories give 8 items and 8 concurrent loads.
        arrayList.add(new IviCategory(-4, "slider"));
        arrayList.add(new IviCategory(-3, DefaultBlockType.COLLECTIONS));
        arrayList.add(new IviCategory(-2, DefaultBlockType.CATEGORIES));
        arrayList.addAll((Collection) list);
        loadBlocks(arrayList, new GenreLoadSuspendLambda(iviRepository, "loadSliderBlocks", true, arrayList, null, iviRepository));
    }

    /** A picked category's collections (CollectionLoadStarter): each is loaded as a block of its videos. */
    public final void loadCollectionBlocks(List collections) {
        loadBlocks(collections, new ItemLoadSuspendLambda(this.repository, "loadCollectionBlocks", true, collections, null, this.repository));
    }

    /** Loads a block for each item through blockLoader in place of the shown blocks, each added in order as it comes. */
    private void loadBlocks(List items, Function2 blockLoader) {
        // The shown blocks are replaced by a new empty list and the earlier job is cancelled, so
        // each call starts from an empty list.
        ArrayList emptyBlocks = new ArrayList<>();
        this.blocksState.k(emptyBlocks);
        Job job = this.coroutineScope;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // Concurrency is min(10, max(1, size)): 0 items gives 1, 3 gives 3 and 25 gives 10.
        int size = items.size();
        Flow flow = B2_2.h(items);
        // Loads the blocks concurrently, at most 10 at a time
        Flow merged = KotlinExtensions.flatMapMerge(Math.min(10, Math.max(1, size)), blockLoader, flow);
        Flow collected = B2_2.N0(new AddToListOnSuccess(this, null), merged);
        ViewModelLoader completion = new ViewModelLoader(this, null, 3);
        // The launched job is kept in coroutineScope so that the next loadBlocks or
        // loadCollections can cancel it.
        this.coroutineScope = B2_2.C0(B2_2.Z(new p_2(collected, completion), appDispatchers.io), y3.b_2.i(this));
    }

    /** Clears a shown error before a new load (EffectsViewModel.hideLoadingState). */
    public final void clearError() {
        hideLoadingState();
    }

    public final void selectCategory(IviCategory iviCategory) {
        r0_2 state = this.selectedCategoryState;
        // With nothing picked yet, the default category stands in, so picking the default's id
        // while blocks are shown is ignored.
        IviCategory iviCategory2 = (IviCategory) ((ConsumableEvent) state.getValue()).value;
        if (iviCategory2 == null) {
            iviCategory2 = IviCategoryCompanion.createDefault();
        }
        // A repeated pick is ignored only while blocks are shown; with an empty block list the
        // same category is posted again, which lets an empty or failed load be retried.
        if (iviCategory.id == iviCategory2.id && !((Collection) this.blocksState.getValue()).isEmpty()) {
            return;
        }
        state.k(new ConsumableEvent(iviCategory));
    }
}
