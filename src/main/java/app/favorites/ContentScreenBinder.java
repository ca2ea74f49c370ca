/*
 * Drives one content screen from a view model. The kind field is set by the chosen constructor,
 * and every method uses it to pick which view model cast to make. onViewCreated attaches observers
 * and coroutines to the view model's streams. render reads the current values and passes them to
 * the abstract showChannels or showBlocks, and updateContent and refresh() both lead there. reload
 * asks the view model for fresh data. onStart and onStop manage a periodic refresh job, for the TV
 * screen only.
 */
package app.favorites;

import s5.m_2;
import s5.o_2;
import kotlinx.coroutines.Job;

import N3.B2_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Bundle;
import android.view.View;

import app.common.BaseBindingFragment;
import app.details.DetailsCallbacks;
import androidx.lifecycle.FlowLiveDataConversions;
import app.events.ConsumableEvent;
import app.lambda.SwitchLambda;
import app.renrovel.ui.ContentLoadCoroutine;
import app.renrovel.ui.ContentLoadSecondCoroutine;
import app.renrovel.ui.ContentLoadVariantCoroutine;
import app.tv.coroutines.PeriodicRefresh;
import app.ui.base.BaseEpoxyFragment;
import app.channel.db.CommonUtils;
import app.effects.EffectListener;
import app.effects.EffectsViewModel;
import app.vod.VodNavigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.account.dto.AccountSettings;
import tv.evrodor.kartinatv.home.db.Block;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategoryCompanion;
import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel;

/**
 * Binds either the TV channel screen (kind 0) or the renrovel screen (kind 1). arg holds the
 * AccountSettings for kind 0 and a fallback vod type string for kind 1. Subclasses only draw what
 * render and the observers hand them.
 */
public abstract class ContentScreenBinder extends BaseBindingFragment implements EffectListener {
    /**
     * The hosting list fragment. Its view lifecycle owner scopes every subscription made in
     * onViewCreated, and getFragment and epoxyFragment return it.
     */
    public final BaseEpoxyFragment fragment;
    /**
     * Only 0 selects the TV branch of each switch, so any other value is treated as renrovel.
     */
    public final int kind;
    public final PlaybackViewModel playbackViewModel;
    /**
     * Declared as EffectsViewModel and cast per kind: TVViewModel for 0, RenrovelViewModel
     * otherwise. hasCategory always casts to RenrovelViewModel, so it must only run for kind 1.
     */
    public final EffectsViewModel viewModel;
    public final Object arg;

    public ContentScreenBinder(BaseEpoxyFragment baseEpoxyFragment, PlaybackViewModel playbackViewModel, RenrovelViewModel renrovelViewModel, String str) {
        // kind is assigned first. All later behaviour of the object depends on it.
        this.kind = 1;
        B2_2.u(baseEpoxyFragment, "fragment");
        this.fragment = baseEpoxyFragment;
        this.playbackViewModel = playbackViewModel;
        this.viewModel = renrovelViewModel;
        this.arg = str;
    }

    /**
     * onStart later reads timeShift from the AccountSettings kept in arg.
     */
    public ContentScreenBinder(BaseEpoxyFragment baseEpoxyFragment, TVViewModel viewModel, PlaybackViewModel playbackViewModel, AccountSettings accountSettings) {
        this.kind = 0;
        B2_2.u(baseEpoxyFragment, "fragment");
        B2_2.u(viewModel, "viewModel");
        B2_2.u(playbackViewModel, "playbackViewModel");
        this.fragment = baseEpoxyFragment;
        this.viewModel = viewModel;
        this.playbackViewModel = playbackViewModel;
        this.arg = accountSettings;
    }

    @Override
    public final void refresh(boolean force) {
        reload(force);
    }

    /**
     * TV: asks for the channels with true as the second argument, then loads the ad policy.
     * Renrovel: first rebuilds the category list from the repository using promo3. It then takes
     * the category held by categoriesState, or else the result of m_2.x1 on categoriesSource's
     * list. It loads that category's collections, or the categories themselves if neither lookup
     * gave one.
     */
    public final void reload(boolean z) {
        switch (this.kind) {
            case 0:
                TVViewModel tVViewModel = (TVViewModel) this.viewModel;
                tVViewModel.refreshChannels(z, true);
                tVViewModel.loadAdPolicy();
                break;
            default:
                RenrovelViewModel renrovelViewModel = (RenrovelViewModel) this.viewModel;
                // Categories are rebuilt before the current category is read, so the lookups below
                // run after updateCategories.
                renrovelViewModel.updateCategories(renrovelViewModel.repository.buildCategories(renrovelViewModel.promo3));
                RenrovelCategory renrovelCategory = (RenrovelCategory) ((ConsumableEvent) renrovelViewModel.categoriesState.getValue()).value;
                if (renrovelCategory == null) {
                    renrovelCategory = (RenrovelCategory) m_2.x1((List) renrovelViewModel.categoriesSource.getValue());
                }
                // Both lookups returned null, so there is no category to load collections for and
                // the category list is requested instead.
                if (renrovelCategory == null) {
                    renrovelViewModel.loadCategories(z);
                } else {
                    renrovelViewModel.loadCollections(z, renrovelCategory);
                }
                break;
        }
    }

    @Override
    public final void onFinish() {
        onDestroyView();
    }

    public final void onDestroyView() {
    }

    @Override
    public final void render() {
        int i = this.kind;
        EffectsViewModel effectsViewModel = this.viewModel;
        switch (i) {
            case 0:
                TVViewModel tvViewModel = (TVViewModel) effectsViewModel;
                if (CommonUtils.isBusy(tvViewModel.loadState)) {
                    return;
                }
                List list = (ArrayList) tvViewModel.channels.getValue();
                // A null channels value is replaced by o_2.A before the list reaches showChannels.
                if (list == null) {
                    list = o_2.A;
                }
                showChannels((String) tvViewModel.title.getValue(), list);
                break;
            default:
                RenrovelViewModel renrovelViewModel = (RenrovelViewModel) effectsViewModel;
                if (CommonUtils.isBusy(renrovelViewModel.loadState)) {
                    return;
                }
                // Renrovel passes items first, then blocks, which is the reverse of the parameter
                // names in showBlocks.
                ArrayList list2 = (ArrayList) renrovelViewModel.blocks.getValue();
                List list3 = (List) renrovelViewModel.items.getValue();
                String str = (String) renrovelViewModel.title.getValue();
                // hasCategory reads categoriesFlow, so this check depends on the category selected
                // when render runs.
                if (!hasCategory()) {
                    // Without a selected category the blocks are shown only once a slider block is present.
                    Object slider = null;
                    Iterator iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        // The search stops at the first block whose type matches "slider". Only
                        // whether one was found is used after the loop.
                        Object next = iterator.next();
                        if (B2_2.f(((Block) next).type, "slider")) {
                            slider = next;
                            break;
                        }
                    }
                    if (slider == null) {
                        return;
                    }
                }
                // The title passed along is the renrovel view model's current title value.
                showBlocks(list3, list2, str);
                break;
        }
    }

    @Override
    public final BaseEpoxyFragment getFragment() {
        return epoxyFragment();
    }

    /** The list delegate (resultBus) under the name the list screens use. */
    public final EffectListener getDelegate() {
        return this.resultBus;
    }

    public final void setDelegate(EffectListener delegate) {
        // Writes the inherited resultBus field, which getDelegate reads back.
        this.resultBus = delegate;
    }

    /** The screen's binding (navigator) under the name the list screens use. */
    public final androidx.viewbinding.ViewBinding getBinding() {
        return this.navigator;
    }

    public final void setBinding(androidx.viewbinding.ViewBinding binding) {
        // Writes the inherited navigator field, which getBinding reads back.
        this.navigator = binding;
    }

    public final BaseEpoxyFragment epoxyFragment() {
        return this.fragment;
    }

    public final boolean hasCategory() {
        // An empty event falls back to RenrovelCategoryCompanion.createDefault. A category counts
        // only if its id is non-zero: an id of 5 gives true, and an id of 0 gives false.
        RenrovelCategory renrovelCategory = (RenrovelCategory) ((ConsumableEvent) ((RenrovelViewModel) this.viewModel).categoriesFlow.getValue()).value;
        if (renrovelCategory == null) {
            renrovelCategory = RenrovelCategoryCompanion.createDefault();
        }
        return renrovelCategory.id != 0;
    }

    @Override
    public final void onStart() {
        int i = this.kind;
        EffectsViewModel effectsViewModel = this.viewModel;
        switch (i) {
            case 0:
                TVViewModel tVViewModel = (TVViewModel) effectsViewModel;
                LifecycleCoroutineScope scope = getImageLoader();
                int timeShift = ((AccountSettings) this.arg).timeShift;
                tVViewModel.getClass();
                TimeUnit.HOURS.toSeconds(timeShift);
                Job refreshJob = tVViewModel.refreshJob;
                // The old job is cancelled before the field is overwritten, so a second onStart
                // does not leave the first job running unreferenced.
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                // With no scope from getImageLoader, the field is set to null instead of keeping
                // the cancelled job.
                tVViewModel.refreshJob = scope != null ? B2_2.B0(scope, tVViewModel.dispatchers.main, null, new PeriodicRefresh(tVViewModel, null), 2) : null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStop() {
        // Cancels the TV refresh job but keeps the reference; the next onStart cancels it again
        // and replaces it.
        switch (this.kind) {
            case 0:
                Job refreshJob = ((TVViewModel) this.viewModel).refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = this.kind;
        EffectsViewModel effectsViewModel = this.viewModel;
        switch (i) {
            case 0:
                B2_2.u(view, "view");
                TVViewModel tVViewModel = (TVViewModel) effectsViewModel;
                LiveData channels = tVViewModel.channels;
                LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
                SwitchLambda switchLambda = new SwitchLambda(26, this);
                channels.observe(lifecycleOwner, switchLambda::invoke);
                MutableStateFlow groupStates = tVViewModel.groupStates;
                LifecycleOwner lifecycleOwner2 = this.fragment.getViewLifecycleOwner();
                Lifecycle.State started = Lifecycle.State.STARTED;
                B2_2.B0(com.bumptech.glide.d_2.x(lifecycleOwner2), null, null, new ListInitCoroutine(lifecycleOwner2, started, groupStates, null, this), 3);
                return;
            default:
                B2_2.u(view, "view");
                RenrovelViewModel renrovelViewModel = (RenrovelViewModel) effectsViewModel;
                MutableStateFlow blocks = renrovelViewModel.blocks;
                LifecycleOwner lifecycleOwner3 = this.fragment.getViewLifecycleOwner();
                Lifecycle.State state = Lifecycle.State.STARTED;
                B2_2.B0(com.bumptech.glide.d_2.x(lifecycleOwner3), null, null, new ContentLoadCoroutine(lifecycleOwner3, state, blocks, null, this), 3);
                MutableStateFlow items = renrovelViewModel.items;
                LifecycleOwner lifecycleOwner4 = this.fragment.getViewLifecycleOwner();
                B2_2.B0(com.bumptech.glide.d_2.x(lifecycleOwner4), null, null, new ContentLoadVariantCoroutine(lifecycleOwner4, state, items, null, this), 3);
                MutableStateFlow status = renrovelViewModel.status;
                LifecycleOwner lifecycleOwner5 = this.fragment.getViewLifecycleOwner();
                B2_2.B0(com.bumptech.glide.d_2.x(lifecycleOwner5), null, null, new ContentLoadSecondCoroutine(lifecycleOwner5, state, status, null, this), 3);
                // asLiveData turns the categories flow into LiveData, so it can be observed with
                // the view lifecycle owner like the channel list.
                LiveData categories = FlowLiveDataConversions.asLiveData(renrovelViewModel.categoriesFlow);
                LifecycleOwner lifecycleOwner6 = this.fragment.getViewLifecycleOwner();
                DetailsCallbacks detailsCallbacks = new DetailsCallbacks(this, 2);
                categories.observe(lifecycleOwner6, detailsCallbacks::invoke);
                return;
        }
    }

    /** Redraws the screen from the view model's current values (render). */
    public final void updateContent() {
        render();
    }

    /** Redraws the screen when the renrovel categories or collections change (render). */
    public final void refresh() {
        render();
    }

    public abstract void onCategoryChanged(RenrovelCategory category);

    public abstract void onCategoryLoaded(RenrovelCategory category, List content);

    /**
     * When z is true, builds a VodContinueArg from the item's position, its duration (or -1 when
     * the duration is null) and its id; when z is false, none is passed. The vod type is item.type
     * unless that is empty, in which case arg is used. For example, type "" with arg "movie" opens
     * with "movie".
     */
    public final void playItem(BlockItem item, boolean z) {
        VodContinueArg vodContinueArg;
        B2_2.u(item, "item");
        if (z) {
            long j = item.position;
            Long l = item.duration;
            vodContinueArg = new VodContinueArg(j, l != null ? l.longValue() : -1L, item.id);
        } else {
            vodContinueArg = null;
        }
        String str = item.type;
        if (!(str.length() > 0)) {
            str = null;
        }
        if (str == null) {
            // arg is cast to String, which holds only for the renrovel constructor. On the TV
            // screen, an item with an empty type would fail this cast.
            str = (String) this.arg;
        }
        // The target comes from item.links.self.path, and z is passed on again alongside the
        // continue argument.
        VodNavigation.openByUrl(getNavController(), item.links.self.path, z, str, vodContinueArg, false, 80);
    }

    public abstract void showBlocks(List list, ArrayList list2, String str);

    public abstract void showChannels(String str, List list);
}
