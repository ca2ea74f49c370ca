/*
 * Holds the catalogue screen state: promo, config, digest, slider, blocks and items, each created
 * in the constructor as one holder under two fields. Loads run on dispatchers.io in the view
 * model's PlaybackJobs scope. loadDigest resets the digest and fetches it again. loadSliders and
 * loadCategoryBlocks clear the blocks, cancel the job stored in coroutineScope and store a new
 * one. That job loads up to ten categories or genres at once and passes each result to
 * ListItemAddJob or ViewActionLaunchJob. loadCategories and loadObretroVodData only forward to
 * these two.
 */
package tv.evrodor.kartinatv.vod.obretro.viewmodel;

import app.vod.model.DefaultBlockType;
import collections.CollectionUtils3;
import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import app.effects.EffectsViewModel;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import extensions.KotlinExtensions;
import flow.ButtonClickListener;
import kotlinx.coroutines.flow.FlowKt;
import app.suspend.delegates.FlowCollector2;
import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.suspend.delegates.MutableLiveEvent;
import flow.StateFlows;
import kotlinx.coroutines.flow.StateFlowKt;
import app.favorites2.CombinedFlow;
import home.blocks.ViewModelLoader;
import app.api.CategoryDetailFlow;
import app.api.CategoryVodFlow;
import app.api.LoadDigestCoroutine;
import app.api.VodRepository;
import app.compat.pip.PlaybackJobs;
import androidx.lifecycle.SavedStateHandle;
import app.vod.detail.FlagSetJob;
import app.vod.detail.ListItemAddJob;
import app.vod.detail.ToggleLaunchJob;
import app.vod.detail.ViewActionLaunchJob;
import app.download.PromoBaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigestData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre;

/**
 * Obretro catalogue screen state. Block loads run one at a time: each new load cancels the previous
 * coroutineScope job before it clears and refills the blocks.
 */
public final class ObretroViewModel extends PromoBaseViewModel {
    public final VodRepository repository;

    public final MutableLiveEvent configState;

    public final MutableLiveEvent config;

    public final MutableLiveEvent digestState;

    public final MutableStateFlow digest;

    public final MutableLiveEvent sliderState;

    public final MutableLiveEvent slider;

    public final MutableLiveEvent blocksState;

    public final MutableStateFlow blocks;

    public final MutableLiveEvent itemsState;

    public final MutableStateFlow items2;

    /** The dispatchers under the name the presenter's config load uses (its io runs the request). */
    public final AppDispatchers throttle;

    public ObretroViewModel(VodRepository obretroRepository, SavedStateHandle savedState, AppDispatchers appDispatchers) {
        super(appDispatchers);
        this.throttle = appDispatchers;
        KotlinExtensions.checkNotNullParameter(savedState, "savedStateHandle");
        KotlinExtensions.checkNotNullParameter(appDispatchers, "dispatchers");
        this.repository = obretroRepository;
        // A missing promo argument is passed to loadPromo as the empty string.
        String str = (String) savedState.get("promo");
        // The blocks holder is created before loadPromo runs, unlike the other holders.
        MutableLiveEvent blocksFlow = StateFlows.create(new ArrayList());
        this.blocksState = blocksFlow;
        this.blocks = blocksFlow;
        loadPromo(str == null ? "" : str);
        MutableLiveEvent configFlow = StateFlows.create(new ObretroConfigData());
        this.configState = configFlow;
        this.config = configFlow;
        MutableLiveEvent digestFlow = StateFlows.create(new ObretroDigestData(null));
        this.digestState = digestFlow;
        this.digest = digestFlow;
        MutableLiveEvent sliderFlow = StateFlows.create(new ConsumableEvent(null));
        this.sliderState = sliderFlow;
        this.slider = sliderFlow;
        MutableLiveEvent itemsFlow = StateFlows.create(new ArrayList());
        this.itemsState = itemsFlow;
        this.items2 = itemsFlow;
    }

    @Override
    public final Flow createPromoFlow(String str) {
        KotlinExtensions.checkNotNullParameter(str, "promoType");
        return this.repository.mggEntryFlow(str);
    }

    @Override
    public final void onPromoEmpty(String str) {
        KotlinExtensions.checkNotNullParameter(str, "promoType");
        // Unlike the details screen there is no id check: every empty promo triggers a config
        // load, and each emission goes to ToggleLaunchJob with the flag true.
        KotlinExtensions.launchIn(KotlinExtensions.flowOn(KotlinExtensions.onEach(new ToggleLaunchJob(this, true), this.repository.mggConfigFlow()), dispatchers.io), PlaybackJobs.scopeOf(this));
    }

    public final void loadCategoryBlocks(boolean z, ObretroCategory obretroCategory) {
        beginLoading();
        // Clears a shown error, then shows the loading indicator according to z.
        EffectsViewModel.showLoading(z, effects);
        Job coroutineJob = this.coroutineScope;
        // Cancels the previous blocks load before the list is replaced, so at most one load is
        // stored in coroutineScope.
        if (coroutineJob != null) {
            coroutineJob.cancel((CancellationException) null);
        }
        ArrayList arrayList = new ArrayList();
        this.blocksState.setValue(arrayList);
        // Genres from the current config. With the default empty config, nothing matches and the
        // load below runs over an empty list.
        Iterable genres = ((ObretroConfigData) this.configState.getValue()).genres;
        VodRepository repo = this.repository;
        repo.getClass();
        KotlinExtensions.checkNotNullParameter(genres, "genres");
        ArrayList arrayList2 = new ArrayList();
        // For each genre id of the category, scans every config genre and keeps the matches. The
        // result follows the category's order. Example: category ids [5, 7] with config genres 7
        // and 5 give [genre 5, genre 7]. A duplicate id in the config is added twice.
        Iterator iterator = obretroCategory.genres.iterator();
        while (iterator.hasNext()) {
            int genreId = ((Number) iterator.next()).intValue();
            int index = 0;
            for (Object item : genres) {
                int nextIndex = index + 1;
                // The index only guards against counter overflow; matching uses the genre id
                // alone.
                if (index < 0) {
                    KotlinExtensions.throwIndexOverflow();
                    throw null;
                }
                ObretroGenre obretroGenre = (ObretroGenre) item;
                if (genreId == obretroGenre.id) {
                    arrayList2.add(obretroGenre);
                }
                index = nextIndex;
            }
        }
        int size = arrayList2.size();
        // Concurrency is min(10, max(1, size)): 3 genres run 3 at once, 25 run 10 at once, and 0
        // still uses 1. Each genre is loaded through CategoryDetailFlow with errors tagged
        // "loadMggGenreBlocks". Collection is wrapped in ViewModelLoader.
        this.coroutineScope = KotlinExtensions.launchIn(KotlinExtensions.flowOn(new FlowCollector2(KotlinExtensions.onEach(new ViewActionLaunchJob(this), KotlinExtensions.flatMapMerge(Math.min(10, Math.max(1, size)), new CategoryDetailFlow(repo, "loadMggGenreBlocks", true, arrayList2, null, repo, obretroCategory), KotlinExtensions.asFlow(arrayList2))), new ViewModelLoader(this, null, 5)), dispatchers.io), PlaybackJobs.scopeOf(this));
    }

    /** Clears a shown error before a new blocks load (EffectsViewModel.hideLoadingState). */
    public final void beginLoading() {
        hideLoadingState();
    }

    public final void loadDigest(boolean z) {
        // The digest is reset first, so observers see an empty digest while the new one loads.
        this.digestState.setValue(new ObretroDigestData(null));
        VodRepository repo = this.repository;
        repo.getClass();
        // Errors are tagged "loadMggDigest", and each emission goes to FlagSetJob with z.
        KotlinExtensions.launchIn(KotlinExtensions.flowOn(KotlinExtensions.onEach(new FlagSetJob(this, z), new FlowDelay(new ReportEmitter(true, null), new FlowTransform(new CombinedFlow(new LoadDigestCoroutine(null, null, repo)), new ErrorMessageCollector(0, "loadMggDigest", null)))), dispatchers.io), PlaybackJobs.scopeOf(this));
    }

    /** The presenter's load for category id 0: every config category's block, as loadSliders loads them. */
    public final void loadCategories(ArrayList arrayList) {
        loadSliders(arrayList);
    }

    /** The presenter's load for one chosen category: that category's genre blocks. */
    public final void loadObretroVodData(boolean z, ObretroCategory obretroCategory) {
        loadCategoryBlocks(z, obretroCategory);
    }

    public final void loadSliders(ArrayList arrayList) {
        beginLoading();
        VodRepository repoSlider = this.repository;
        repoSlider.getClass();
        ObretroCategory.Companion.getClass();
        // Two fixed categories, with ids -3 (collections) and -2 (categories), are appended after
        // the caller's list. ButtonClickListener receives the caller's list and these defaults
        // separately.
        ArrayList defaultCategories = KotlinExtensions.arrayListOf(new ObretroCategory[]{new ObretroCategory(-3, DefaultBlockType.COLLECTIONS), new ObretroCategory(-2, DefaultBlockType.CATEGORIES)});
        ArrayList categories = CollectionUtils3.plus(arrayList, defaultCategories);
        this.blocksState.setValue(new ArrayList());
        Job coroutineJob = this.coroutineScope;
        if (coroutineJob != null) {
            coroutineJob.cancel((CancellationException) null);
        }
        // Example: 4 passed categories plus the 2 defaults give size 6, so 6 load at once. Errors
        // are tagged "loadMggSliderBlocks".
        int size = categories.size();
        this.coroutineScope = KotlinExtensions.launchIn(KotlinExtensions.flowOn(new FlowCollector2(KotlinExtensions.onEach(new ListItemAddJob(this), KotlinExtensions.flatMapMerge(Math.min(10, Math.max(1, size)), new CategoryVodFlow(repoSlider, "loadMggSliderBlocks", true, categories, null, repoSlider), KotlinExtensions.asFlow(categories))), new ButtonClickListener(this, arrayList, defaultCategories, null)), dispatchers.io), PlaybackJobs.scopeOf(this));
    }
}
