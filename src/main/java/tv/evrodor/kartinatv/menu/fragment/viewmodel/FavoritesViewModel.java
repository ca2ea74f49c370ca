/*
 * Holds the favourites screen state on top of LoginViewModel. The constructor derives
 * favoritesState from loginStates, starts the service load and resets the refresh state. Only then
 * does it start FavoritesSetUpdater on favoritesState in the view model's scope. Key sets passed
 * to updateFavorites reach fetchMissing, which loads only keys absent from requestedKeys through
 * apiSource's "loadSearchResults" flow on dispatchers.io. setRefreshing clears requestedKeys and
 * the service list, so the next key set is fetched in full.
 */
package tv.evrodor.kartinatv.menu.fragment.viewmodel;

import P5.s0_2;
import app.suspend.delegates.FlowCollector2;
import N3.B2_2;

import kotlinx.coroutines.flow.StateFlow;
import P5.h0_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.catalog.flow.ApiSource;
import app.catalog.flow.FetchSourceFlow;
import app.coroutines.AccountRepository;
import app.effects.EffectsViewModel;
import app.effects.ShimmerEffect;
import app.favorites2.FavoritesCollectLambda;
import app.state.FetchCompleted;
import app.state.ScreenState;
import app.state.VisibilityState;
import P5.t_2;
import app.vod.login.LoginViewModel;
import collectionutil.CollectionUtils3;
import collectionutil.EmptyCollection;
import collectionutil.EmptyInitialValue;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import favorites.FavoritesLoadCoroutine;
import favorites.FavoritesSetUpdater;
import home.blocks.ViewModelLoader;
import scopes.InfoHolder;
import app.dispatchers.AppDispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FavoritesViewModel extends LoginViewModel {

    public final ApiSource apiSource;

    public final AppDispatchers dispatchers;

    public final ScreenState screenState;

    public final ScreenState exposedScreenState;

    /** Whether the last fetch asks to show the favourites: exposedScreenState.fetchCompleted. */
    public final VisibilityState visibilityState;

    /**
     * count is the same object as mutableCount and starts at 0, so any value written through
     * mutableCount is seen through count.
     */
    public final MutableStateFlow mutableCount;

    public final MutableStateFlow count;

    public final StateFlow favoritesState;

    /** The loaded favourites (VodResult blocks in their order); FavoritesSaver publishes each new list. */
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    /** Keys that have already been requested from the source. */
    public LinkedHashSet requestedKeys;

    public Job job;

    /** The delayed favourites refresh that ViewModelLoader starts; a new one cancels the previous. */
    public Job loadJob;

    public FavoritesViewModel(ApiSource apiSource, AccountRepository accountRepository, AppDispatchers appDispatchers) {
        super(apiSource, accountRepository, appDispatchers);
        B2_2.u(appDispatchers, "dispatchers");
        this.apiSource = apiSource;
        this.dispatchers = appDispatchers;
        this.screenState = new ScreenState();
        // exposedScreenState is built from screenState, and visibilityState reads
        // exposedScreenState's fetchCompleted, so these three must be created in this order.
        this.exposedScreenState = new ScreenState(this.screenState);
        this.visibilityState = new VisibilityState(this.exposedScreenState.fetchCompleted);
        MutableStateFlow mutableCounter = StateFlowKt.MutableStateFlow(0);
        this.mutableCount = mutableCounter;
        this.count = mutableCounter;
        this.requestedKeys = new LinkedHashSet();
        this.favoritesState = B2_2.c1(B2_2.k1(loginStates, new FavoritesCollectLambda(2, null)), InfoHolder.scopeOf(this), h0_2.a, EmptyInitialValue.INSTANCE);
        EffectsViewModel.showLoading(true, effects);
        this.pendingServices.setValue(serviceKeys());
        loadServices();
        refreshQueryWithTimestamp();
        // setRefreshing(true) does several things before the flow below is started in the view
        // model's scope. It marks the fetch as not completed, turns the shimmer on, and empties
        // requestedKeys and vodServices.
        setRefreshing(true);
        B2_2.C0(B2_2.N0(new FavoritesSetUpdater(this, null), this.favoritesState), InfoHolder.scopeOf(this));
    }

    /**
     * Builds a new set holding only "channels" on each call.
     */
    public final LinkedHashSet serviceKeys() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add("channels");
        return linkedHashSet;
    }

    /** The favourites' key set changed (FavoritesSetUpdater): loads the keys not requested yet. */
    public final void updateFavorites(Set set) {
        fetchMissing(set);
    }

    /** Loads the given keys that have not been requested yet, at most ten at a time. */
    public final void fetchMissing(Set set) {
        // Gathers the keys of set that are not in requestedKeys. Each element is cast to String,
        // so a non-String element throws ClassCastException.
        ArrayList arrayList = new ArrayList();
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!this.requestedKeys.contains((String) next)) {
                arrayList.add(next);
            }
        }
        // toSet drops duplicates. An empty result returns before any flow is built, so a call that
        // holds only already requested keys does nothing.
        Set setAsSet = CollectionUtils3.toSet(arrayList);
        if (setAsSet.isEmpty()) {
            return;
        }
        // Keys are marked as requested before loading starts. A repeated call with the same keys
        // while this load runs therefore does not request them again.
        this.requestedKeys.addAll(setAsSet);
        ApiSource apiSource = this.apiSource;
        List list = CollectionUtils3.toList(setAsSet);
        // The first argument to B2_2.X is min(10, max(1, n)) for n new keys: 3 keys give 3 and 25
        // keys give 10. The max(1, ...) never takes effect here, because n is at least 1 once the
        // empty case has returned.
        Flow flowMergeOnEach = B2_2.N0(new FavoritesLoadCoroutine(this, null), B2_2.X(Math.min(10, Math.max(1, list.size())), new FetchSourceFlow(apiSource, "loadSearchResults", true, list, null, apiSource), B2_2.h((Iterable) list)));
        ViewModelLoader handler = new ViewModelLoader(this, null, 1);
        // onCompletion runs ViewModelLoader when the flow ends, whether it completes, fails or is
        // cancelled.
        Flow flowCollector2 = FlowKt.onCompletion(flowMergeOnEach, handler);
        B2_2.C0(B2_2.Z(flowCollector2, this.dispatchers.io), InfoHolder.scopeOf(this));
    }

    /**
     * Resets the screen for a new load. fetchCompleted gets FetchCompleted(false), which relies on
     * it being a MutableStateFlow, and the shimmer follows showShimmer. Because requestedKeys is
     * replaced by an empty set, the next fetchMissing requests every key it is given again.
     */
    public final void setRefreshing(boolean showShimmer) {
        ((MutableStateFlow) this.screenState.fetchCompleted).setValue(new FetchCompleted(false));
        effects.shimmerChannel.setValue(new ShimmerEffect(showShimmer));
        this.requestedKeys = new LinkedHashSet();
        this.vodServices.setValue(EmptyList.INSTANCE);
    }
}
