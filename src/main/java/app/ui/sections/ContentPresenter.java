/*
 * Drives five content screens from one class, choosing the screen by the kind each constructor
 * fixes and casting viewModel or playbackViewModel to that screen's type inside every switch.
 * onViewCreated starts flow collectors and observers that call back into this presenter. render
 * reads the view model's current state and hands it to one of the abstract show methods a subclass
 * implements, and refresh asks the view model to reload. onStart and onStop start and cancel the
 * TV management polling job, and the open methods turn a tapped item into navigation or playback.
 */
package app.ui.sections;

import s5.o_2;
import app.media.ImageUrls;
import app.media.util.LoadCategoriesSuspendKt;
import app.media.util.LoadChannelsSuspendKt;

import kotlinx.coroutines.Job;

import N3.B2_2;

import obretro.details.LaunchBlocksCoroutineKt;
import obretro.details.LaunchThirdCoroutineKt;
import obretro.details.LaunchTitleCoroutineKt;

import kotlinx.coroutines.flow.Flow;

import app.vod.detail.ToggleLaunchJob;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.observer.CallbackWrapper;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModel;

import app.vod.model.VodBlock;

import app.favorites.PrimaryLoadLauncher;
import app.favorites.SecondaryLoadLauncherKt;
import app.favorites.TertiaryLoadLauncherKt;

import app.epg.TVManageFragmentArgs;

import app.channel.db.CommonUtils;

import app.common.BaseBindingFragment;

import app.details.DetailsCallbacks;
import app.details.IviDataLoader;
import app.details.IviPageLoader;

import app.effects.EffectChannels;
import app.effects.EffectListener;
import app.effects.EffectsViewModel;

import app.events.ConsumableEvent;

import app.model.epg.ChannelWithEpg;

import app.navargs.IviDetailsDirections;

import clock.ClockProvider;

import app.tv.coroutines.ManagePollingLoopKt;

import app.ui.base.BaseEpoxyFragment;

import app.vod.VodNavigation;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.navigation.NavController;

import android.os.Bundle;
import android.view.View;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Block;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;
import tv.evrodor.kartinatv.tv.dto.EpgItemCompanion;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategoryCompanion;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilation;
import tv.evrodor.kartinatv.vod.ivi.dto.IviLocalization;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;
import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategoryCompanion;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigestData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A kind paired with a view model of another type fails with ClassCastException at the first cast,
 * so each constructor fixes the kind together with its matching argument type.
 */
public abstract class ContentPresenter extends BaseBindingFragment implements EffectListener {
    public final BaseEpoxyFragment fragment;
    // 0 home, 1 favorites, 2 TV management, 3 ivi, 4 obretro
    public final int kind;
    /**
     * Holds the TVManageViewModel for kind 2 and a PlaybackViewModel for the other kinds; the
     * channels branch of openBlockItem casts it to PlaybackViewModel.
     */
    public final ViewModel playbackViewModel;
    /**
     * For kind 2 this is the TVManageFragmentArgs that supply the password to refresh and onStart,
     * not a view model.
     */
    public final Object viewModel;

    /**
     * Kind 2 stores its view model in playbackViewModel and its args in viewModel, the reverse of
     * the other kinds; the args are not passed to B2_2.u.
     */
    public ContentPresenter(BaseEpoxyFragment fragment, TVManageViewModel tVManageViewModel, TVManageFragmentArgs viewModel) {
        this.kind = 2;
        B2_2.u(fragment, "fragment");
        B2_2.u(tVManageViewModel, "viewModel");
        this.fragment = fragment;
        this.playbackViewModel = tVManageViewModel;
        this.viewModel = viewModel;
    }

    public abstract void applyIviCategory(IviCategory category);

    public abstract void applyIviCategoryItems(IviCategory category, List list);

    public abstract void applyObretroCategory(ObretroCategory category);

    public abstract void applyObretroCategoryItems(ObretroCategory category, List list);

    /**
     * Kinds outside 0 to 3 fall to the obretro branch, here and in every switch below.
     */
    public final EffectChannels getUiState() {
        // Kind 2 reads playbackViewModel because viewModel holds fragment args for that kind.
        switch (this.kind) {
            case 0:
                return ((HomeViewModel) this.viewModel).scopedEffects;
            case 1:
                return ((FavoritesViewModel) this.viewModel).scopedEffects;
            case 2:
                return ((TVManageViewModel) this.playbackViewModel).scopedEffects;
            case 3:
                return ((IviViewModel) this.viewModel).scopedEffects;
            default:
                return ((ObretroViewModel) this.viewModel).scopedEffects;
        }
    }

    /**
     * Meant for kinds 3 and 4 only. Every other kind reaches the obretro branch and casts viewModel
     * to ObretroViewModel.
     */
    public final boolean isFiltered() {
        switch (this.kind) {
            case 3:
                IviCategory category = (IviCategory) ((ConsumableEvent) ((IviViewModel) this.viewModel).selectedCategoryState.getValue()).value;
                if (category == null) {
                    category = IviCategoryCompanion.createDefault();
                }
                // Any category with a non-zero id counts as a filter; a null event value is
                // replaced by the companion's default before the test.
                return category.id != 0;
            default:
                ObretroViewModel obretroViewModel = (ObretroViewModel) this.viewModel;
                ObretroCategory category2 = (ObretroCategory) ((ConsumableEvent) obretroViewModel.slider.getValue()).value;
                if (category2 == null) {
                    category2 = ObretroCategoryCompanion.createDefault();
                }
                List sliders = ((ObretroDigestData) obretroViewModel.digest.getValue()).sliders;
                // Sliders present but empty also count as filtered, while a null slider list does
                // not: id 0 with an empty list gives true, id 0 with null gives false, id 7 gives
                // true either way.
                boolean emptySliders = sliders != null && sliders.isEmpty();
                return category2.id != 0 || emptySliders;
        }
    }

    /**
     * render calls this for kinds 0 and 3 with the current query and block list.
     */
    public abstract void showBlocks(String query, List list);

    /**
     * render calls this for kind 2 with the view model's query.
     */
    public abstract void showEpgFilter(String query);

    /**
     * render calls this for kind 1 with the current favorites items.
     */
    public abstract void showFavorites(List list);

    public abstract void showIviCategories(List list);

    /**
     * render calls this for kind 4 with config, sliders, blocks and query read from the view model
     * at call time.
     */
    public abstract void showObretroContent(ObretroConfigData config, List list, ArrayList blocks, String query);

    @Override
    public final void refresh(boolean force) {
        switch (this.kind) {
            case 0:
                ((HomeViewModel) this.viewModel).loadDashboard(force);
                return;
            case 1:
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.viewModel;
                // Favorites sets the refreshing flag, stamps the query with a new timestamp, then
                // fetches whatever is missing for the current favorites set, in that order.
                favoritesViewModel.setRefreshing(force);
                favoritesViewModel.refreshQueryWithTimestamp();
                favoritesViewModel.fetchMissing((Set) favoritesViewModel.favoritesState.getValue());
                return;
            case 2:
                ((TVManageViewModel) this.playbackViewModel).loadChannels(((TVManageFragmentArgs) this.viewModel).getPassword(), force);
                return;
            case 3:
                IviViewModel iviViewModel = (IviViewModel) this.viewModel;
                List categories = (List) iviViewModel.sliderItems.getValue();
                // Without categories, ivi loads them through both loaders and skips blocks; with
                // them, id 0 loads slider blocks across all categories and any other id loads that
                // category's collections.
                if (categories == null || categories.isEmpty()) {
                    iviViewModel.loadCategories2(force);
                    iviViewModel.loadCategories();
                    return;
                } else {
                    IviCategory category = (IviCategory) ((ConsumableEvent) iviViewModel.selectedCategory.getValue()).value;
                    if (category == null) {
                        category = IviCategoryCompanion.createDefault();
                    }
                    if (category.id == 0) {
                        iviViewModel.loadSliderBlocks(categories, force);
                    } else {
                        iviViewModel.loadCollections(force, category);
                    }
                    return;
                }
            default:
                ObretroViewModel obretroViewModel = (ObretroViewModel) this.viewModel;
                ArrayList list = ((ObretroConfigData) obretroViewModel.configState.getValue()).categories;
                // A null or empty category list means the config has not arrived, so the config is
                // reloaded instead of content.
                if (list == null || list.isEmpty()) {
                    Flow flow = obretroViewModel.repository.loadConfig();
                    // The config flow is wrapped with a ToggleLaunchJob carrying force and is tied
                    // to the view model's scope rather than to this presenter's lifecycle.
                    B2_2.C0(B2_2.Z(B2_2.N0(new ToggleLaunchJob(obretroViewModel, force), flow), obretroViewModel.throttle.io), androidx.lifecycle.ViewModelKt.getViewModelScope(obretroViewModel));
                    return;
                } else {
                    ObretroCategory category2 = (ObretroCategory) ((ConsumableEvent) obretroViewModel.sliderState.getValue()).value;
                    if (category2 == null) {
                        category2 = ObretroCategoryCompanion.createDefault();
                    }
                    // Id 0 loads the digest and then the category list; any other id loads only
                    // that category's VOD data.
                    if (category2.id == 0) {
                        obretroViewModel.loadDigest(force);
                        obretroViewModel.loadCategories(list);
                    } else {
                        obretroViewModel.loadObretroVodData(force, category2);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFinish() {
    }

    /** render, under the name the screens' collectors call. */
    public final void refreshContent() {
        render();
    }

    @Override
    public final void render() {
        Object obj2;
        Object obj3;
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                if (CommonUtils.isBusy(homeViewModel.scopedEffects)) {
                    return;
                }
                List blocks = (List) homeViewModel.state.getValue();
                String query = (String) homeViewModel.query.getValue();
                // Linear search for the first block whose type passes B2_2.f against "slider";
                // obj3 ends as that block or null. Home draws only when one exists, so with only
                // non-slider blocks showBlocks is not called.
                Iterator it = blocks.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it.next();
                    if (B2_2.f(((Block) obj3).type, "slider")) {
                        break;
                    }
                }
                if (obj3 == null) {
                    return;
                }
                showBlocks(query, blocks);
                return;
            case 1:
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.viewModel;
                // Favorites draws whatever items holds, with no further check.
                if (CommonUtils.isBusy(favoritesViewModel.scopedEffects)) {
                    return;
                }
                showFavorites((List) favoritesViewModel.items.getValue());
                return;
            case 2:
                // The TV management view model is read through its EffectsViewModel type, which is
                // enough for the effects and query fields used here.
                EffectsViewModel effectsViewModel = (TVManageViewModel) this.playbackViewModel;
                if (CommonUtils.isBusy(effectsViewModel.scopedEffects)) {
                    return;
                }
                showEpgFilter((String) effectsViewModel.query.getValue());
                return;
            case 3:
                IviViewModel iviViewModel = (IviViewModel) this.viewModel;
                if (CommonUtils.isBusy(iviViewModel.scopedEffects)) {
                    return;
                }
                ArrayList blocks2 = (ArrayList) iviViewModel.blocksState.getValue();
                String query2 = (String) iviViewModel.query.getValue();
                // Unfiltered ivi draws only once some block's title, not its type, passes B2_2.f
                // against "slider"; a filtered view draws the blocks as they are.
                if (!isFiltered()) {
                    Iterator it2 = blocks2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        if (B2_2.f(((VodBlock) obj2).title, "slider")) {
                            break;
                        }
                    }
                    if (obj2 == null) {
                        return;
                    }
                }
                showBlocks(query2, blocks2);
                return;
            default:
                ObretroViewModel obretroViewModel = (ObretroViewModel) this.viewModel;
                if (CommonUtils.isBusy(obretroViewModel.scopedEffects)) {
                    return;
                }
                ObretroConfigData config = (ObretroConfigData) obretroViewModel.config.getValue();
                List sliders = ((ObretroDigestData) obretroViewModel.digest.getValue()).sliders;
                ArrayList blocks3 = (ArrayList) obretroViewModel.blocks.getValue();
                String query3 = (String) obretroViewModel.query.getValue();
                // Unfiltered obretro waits for a non-empty slider list. A filtered view may draw
                // with none.
                if (!isFiltered()) {
                    Collection collection = sliders;
                    if (collection == null || collection.isEmpty()) {
                        return;
                    }
                }
                if (sliders == null) {
                    // showObretroContent never receives a null slider list.
                    sliders = o_2.A;
                }
                showObretroContent(config, sliders, blocks3, query3);
                return;
        }
    }

    @Override
    public final BaseEpoxyFragment getFragment() {
        return this.fragment;
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 2:
                TVManageViewModel tVManageViewModel = (TVManageViewModel) this.playbackViewModel;
                LifecycleCoroutineScope scope = getImageLoader();
                int password = ((TVManageFragmentArgs) this.viewModel).getPassword();
                Job seasonListScreen = tVManageViewModel.managedChannelsJob;
                if (seasonListScreen != null) {
                    seasonListScreen.cancel(null);
                }
                // The loop is launched on the view model's main dispatcher and receives the view
                // model and the password read from the args.
                tVManageViewModel.managedChannelsJob = scope == null ? null : B2_2.B0(scope, tVManageViewModel.dispatchers.main, null, (jobScope, continuation) -> ManagePollingLoopKt.managePollingLoop(tVManageViewModel, password, (Continuation) continuation), 2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStop() {
        // Kind 2 cancels the polling job but leaves the reference in place; onStart cancels it
        // again, which kotlinx treats as a no-op for a finished job.
        switch (this.kind) {
            case 2:
                Job seasonListScreen = ((TVManageViewModel) this.playbackViewModel).managedChannelsJob;
                if (seasonListScreen != null) {
                    seasonListScreen.cancel(null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Every call launches fresh collectors for the kind's flows. Ivi and obretro also register
        // an observer on the selected category or slider.
        switch (this.kind) {
            case 0:
                B2_2.u(view, "view");
                LifecycleOwner owner = getNavHostController();
                // Home starts one HomeDataLoader over the state flow with STARTED as the state
                // argument and this presenter as its target.
                B2_2.B0(com.bumptech.glide.d_2.x(owner), null, null, (jobScope, continuation) -> new HomeDataLoader(owner.getLifecycle(), Lifecycle.State.STARTED, ((HomeViewModel) this.viewModel).state, this).load((Continuation) continuation), 3);
                return;
            case 1:
                B2_2.u(view, "view");
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.viewModel;
                LifecycleOwner favoritesOwner = getNavHostController();
                // Favorites starts two collectors, one over favoritesState and one over the
                // visibility flow, both targeting this presenter.
                B2_2.B0(com.bumptech.glide.d_2.x(favoritesOwner), null, null, (jobScope, continuation) -> LoadChannelsSuspendKt.loadChannels(favoritesOwner, Lifecycle.State.STARTED, favoritesViewModel.favoritesState, this, (Continuation) continuation), 3);
                Flow category = favoritesViewModel.visibilityState.flow;
                LifecycleOwner categoryOwner = getNavHostController();
                B2_2.B0(com.bumptech.glide.d_2.x(categoryOwner), null, null, (jobScope, continuation) -> LoadCategoriesSuspendKt.loadCategories(categoryOwner, Lifecycle.State.STARTED, category, this, (Continuation) continuation), 3);
                return;
            case 2:
                B2_2.u(view, "view");
                TVManageViewModel tVManageViewModel = (TVManageViewModel) this.playbackViewModel;
                LifecycleOwner primaryOwner = getNavHostController();
                // TV management starts three collectors over managedChannels, channelsByGroup and
                // channelsById.
                B2_2.B0(com.bumptech.glide.d_2.x(primaryOwner), null, null, new PrimaryLoadLauncher(primaryOwner, Lifecycle.State.STARTED, tVManageViewModel.managedChannels, null, this), 3);
                LifecycleOwner secondaryOwner = getNavHostController();
                B2_2.B0(com.bumptech.glide.d_2.x(secondaryOwner), null, null, (jobScope, continuation) -> SecondaryLoadLauncherKt.SecondaryLoadLauncher(secondaryOwner, Lifecycle.State.STARTED, tVManageViewModel.channelsByGroup, this, (Continuation) continuation), 3);
                LifecycleOwner tertiaryOwner = getNavHostController();
                B2_2.B0(com.bumptech.glide.d_2.x(tertiaryOwner), null, null, (jobScope, continuation) -> TertiaryLoadLauncherKt.TertiaryLoadLauncher(tertiaryOwner, Lifecycle.State.STARTED, tVManageViewModel.channelsById, this, (Continuation) continuation), 3);
                return;
            case 3:
                B2_2.u(view, "view");
                IviViewModel iviViewModel = (IviViewModel) this.viewModel;
                LifecycleOwner dataOwner = getNavHostController();
                B2_2.B0(com.bumptech.glide.d_2.x(dataOwner), null, null, (jobScope, continuation) -> new IviDataLoader(dataOwner.getLifecycle(), Lifecycle.State.STARTED, iviViewModel.blocksState, this).load((Continuation) continuation), 3);
                LifecycleOwner pageOwner = getNavHostController();
                B2_2.B0(com.bumptech.glide.d_2.x(pageOwner), null, null, (jobScope, continuation) -> new IviPageLoader(pageOwner.getLifecycle(), Lifecycle.State.STARTED, iviViewModel.categoriesState, this).load((Continuation) continuation), 3);
                // The selected category flow is turned into LiveData and observed with the view's
                // owner through DetailsCallbacks built with 0; obretro does the same for its
                // slider with 4.
                LiveData b = FlowLiveDataConversions.asLiveData(iviViewModel.selectedCategoryState);
                LifecycleOwner categoryObserverOwner = getNavHostController();
                DetailsCallbacks callbacks = new DetailsCallbacks(this, 0);
                b.observe(categoryObserverOwner, new CallbackWrapper(2, callbacks));
                return;
            default:
                B2_2.u(view, "view");
                ObretroViewModel obretroViewModel = (ObretroViewModel) this.viewModel;
                LifecycleOwner blocksOwner = getNavHostController();
                // Obretro collects the digest, the blocks and items2, each with its own owner
                // lookup.
                B2_2.B0(com.bumptech.glide.d_2.x(blocksOwner), null, null, (jobScope, continuation) -> LaunchBlocksCoroutineKt.LaunchBlocksCoroutine(obretroViewModel.digest, blocksOwner, Lifecycle.State.STARTED, this, (Continuation) continuation), 3);
                LifecycleOwner titleOwner = getNavHostController();
                B2_2.B0(com.bumptech.glide.d_2.x(titleOwner), null, null, (jobScope, continuation) -> LaunchTitleCoroutineKt.LaunchTitleCoroutine(obretroViewModel.blocks, titleOwner, Lifecycle.State.STARTED, this, (Continuation) continuation), 3);
                LifecycleOwner thirdOwner = getNavHostController();
                B2_2.B0(com.bumptech.glide.d_2.x(thirdOwner), null, null, (jobScope, continuation) -> LaunchThirdCoroutineKt.LaunchThirdCoroutine(obretroViewModel.items2, thirdOwner, Lifecycle.State.STARTED, this, (Continuation) continuation), 3);
                LiveData b2 = FlowLiveDataConversions.asLiveData(obretroViewModel.slider);
                LifecycleOwner sliderObserverOwner = getNavHostController();
                DetailsCallbacks callbacks2 = new DetailsCallbacks(this, 4);
                b2.observe(sliderObserverOwner, new CallbackWrapper(2, callbacks2));
                return;
        }
    }

    /**
     * Dispatches on origin with the usual Java string switch: hashCode picks a case and equals
     * confirms it, so an origin whose hash collides without matching falls through to break. The
     * four known origins return from their own branches; every other origin reaches the generic
     * openByUrl at the end.
     */
    public final void openBlockItem(BlockItem item, boolean continueWatching) {
        B2_2.u(item, "item");
        String source = item.origin;
        String itemId = item.id;
        Links links = item.links;
        switch (source.hashCode()) {
            case -1897184731:
                if (source.equals("startru")) {
                    // The startru origin opens the item's self path through openUrlWithPromo and
                    // ignores continueWatching.
                    VodNavigation.openUrlWithPromo(getNavController(), links.self.path, false, item.origin, null, false, 48);
                    return;
                }
                break;
            case 100589599:
                if (source.equals("iviru")) {
                    // The iviru origin navigates with IviDetailsDirections built from origin and
                    // self path, using the default style from ImageUrls.
                    NavController navController = getNavController();
                    String path = links.self.path;
                    B2_2.u(path, "path");
                    // With no NavController this branch returns without navigating rather than
                    // falling through to openByUrl.
                    if (navController != null) {
                        IviDetailsDirections directions = new IviDetailsDirections(source, false, path, null, false);
                        Object carouselSpec = ImageUrls.lazyCache;
                        navController.navigate(directions, ImageUrls.createDefaultStyle());
                    }
                    return;
                }
                break;
            case 686116661:
                if (source.equals("megogonet")) {
                    // The megogonet origin opens a promo card by item id rather than by link path.
                    VodNavigation.openPromoCard(getNavController(), itemId, source, false, 16);
                    return;
                }
                break;
            case 1432626128:
                if (source.equals("channels")) {
                    PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.playbackViewModel;
                    B2_2.u(playbackViewModel, "viewModel");
                    // ClockProvider.now() is divided by 1000 so it can be compared with the EPG
                    // start and end times below.
                    long nowSeconds = ClockProvider.now() / 1000;
                    String mode = item.type;
                    boolean isPlaylist = B2_2.f(mode, "playlist");
                    boolean isTeleteka = B2_2.f(mode, "teleteka");
                    long watchTime = item.position;
                    EpgLiveItem epgLiveItem = item.epg;
                    long offset = 0;
                    // For a playlist, offset is the time since the programme ended if positive,
                    // otherwise the time since it started if positive, otherwise 0. With start
                    // 1000 and end 4600: now 2000 gives 1000, now 5000 gives 400, now 900 gives 0.
                    if (isPlaylist) {
                        Long sinceEnd = null;
                        Long elapsed = nowSeconds - epgLiveItem.endTime;
                        if (elapsed.longValue() > 0) {
                            sinceEnd = elapsed;
                        }
                        if (sinceEnd == null) {
                            elapsed = nowSeconds - epgLiveItem.startTime;
                            if (elapsed.longValue() <= 0) {
                                elapsed = null;
                            }
                            if (elapsed != null) {
                                offset = elapsed.longValue();
                            }
                        }
                        offset = sinceEnd != null ? sinceEnd.longValue() : offset;
                    } else if (isTeleteka) {
                        // A teleteka item's offset is its saved position times 1000; the gmt step
                        // below divides it back.
                        offset = watchTime * 1000;
                    }
                    ChannelWithEpg channelWithEpg = new ChannelWithEpg();
                    // Integer.parseInt throws NumberFormatException if a channels item carries a
                    // non-numeric id.
                    channelWithEpg.channel = new TVChannel(Integer.parseInt(itemId), item.title, item.logo, 65528);
                    // A playlist item's EPG entry is built as teleteka, but the gmt step below
                    // still tests the original mode.
                    channelWithEpg.epg = EpgItemCompanion.fromLiveItem(isPlaylist ? "teleteka" : mode, epgLiveItem);
                    // gmt starts at the programme start: the teleteka branch adds the position
                    // back (start 1000, position 300: offset 300000, gmt 1300), archive uses the
                    // position when non-zero, and the remaining modes use now.
                    long gmt = epgLiveItem.startTime;
                    if (B2_2.f(mode, "teleteka")) {
                        gmt += offset / 1000;
                    } else if (B2_2.f(mode, "archive")) {
                        if (watchTime != 0) {
                            gmt = watchTime;
                        }
                    } else {
                        gmt = nowSeconds;
                    }
                    channelWithEpg.epgEnd = gmt;
                    channelWithEpg.gmt = gmt;
                    TVChannel channel = channelWithEpg.channel;
                    // Channels without archive are always live; archived channels are live only in
                    // live mode.
                    channelWithEpg.live = !channel.archive ? true : B2_2.f(mode, "live");
                    // Status is 2 for teleteka and playlist items and 1 otherwise; timestamp keeps
                    // the offset computed above.
                    channelWithEpg.status = (isTeleteka || isPlaylist) ? 2 : 1;
                    channelWithEpg.timestamp = offset;
                    channelWithEpg.displayTitle = item.title;
                    String subTitle = epgLiveItem.title;
                    B2_2.u(subTitle, "<set-?>");
                    channelWithEpg.subTitle = subTitle;
                    channelWithEpg.links = links.copy();
                    playbackViewModel.play(channelWithEpg);
                    return;
                }
                break;
            default:
                break;
        }
        // Only this fallback builds a continue argument from position, duration or -1 when
        // duration is null, and the item id; without continueWatching it is null.
        VodContinueArg vodContinueArg = continueWatching ? new VodContinueArg(item.position, item.duration != null ? item.duration.longValue() : -1L, item.id) : null;
        VodNavigation.openByUrl(getNavController(), links.self.path, continueWatching, item.origin, vodContinueArg, false, 80);
    }

    /**
     * Opens the compilation when the item belongs to one with an id, otherwise the item itself.
     */
    public final void openIviItem(IviVodItem item, boolean continueWatching) {
        B2_2.u(item, "item");
        IviCompilation compilation = item.compilation;
        VodContinueArg vodContinueArg = null;
        String id = compilation != null ? compilation.id : null;
        if (id == null) {
            id = item.itemId;
        }
        String fallbackId = item.itemId;
        // An item counts as a compilation when its compilation has an id or when kind is 2, even
        // if id came from itemId.
        boolean isCompilation = compilation != null ? compilation.id != null : false;
        if (item.kind == 2) {
            isCompilation = true;
        }
        // The continue argument always uses itemId, so an episode e5 in compilation c1 opens c1
        // but resumes e5; watch time and the first localization's duration default to -1 when
        // absent.
        if (continueWatching) {
            long longValue = item.watchTime != null ? item.watchTime.longValue() : -1L;
            IviLocalization localization = (IviLocalization) CollectionsKt.firstOrNull(item.localizations);
            long duration = localization != null ? localization.duration : -1L;
            vodContinueArg = new VodContinueArg(longValue, duration, fallbackId);
        }
        VodNavigation.openVideoInfo(getNavController(), id, isCompilation, continueWatching, vodContinueArg, false, 80);
    }

    public final void openObretroItem(ObretroVodItem item) {
        B2_2.u(item, "item");
        // Obretro items open a promo card by id with no source name.
        VodNavigation.openPromoCard(getNavController(), item.id, null, false, 24);
    }

    /**
     * Kinds 3, 4 and 0 pass only fragment to B2_2.u; the favorites constructor also passes both
     * view models.
     */
    public ContentPresenter(BaseEpoxyFragment fragment, PlaybackViewModel playbackViewModel, IviViewModel viewModel) {
        this.kind = 3;
        B2_2.u(fragment, "fragment");
        this.fragment = fragment;
        this.playbackViewModel = playbackViewModel;
        this.viewModel = viewModel;
    }

    /**
     * Kind 4 is what every default branch handles, so the obretro casts there assume this
     * constructor.
     */
    public ContentPresenter(BaseEpoxyFragment fragment, PlaybackViewModel playbackViewModel, ObretroViewModel viewModel) {
        this.kind = 4;
        B2_2.u(fragment, "fragment");
        this.fragment = fragment;
        this.playbackViewModel = playbackViewModel;
        this.viewModel = viewModel;
    }

    public ContentPresenter(BaseEpoxyFragment fragment, PlaybackViewModel playbackViewModel, HomeViewModel viewModel) {
        this.kind = 0;
        B2_2.u(fragment, "fragment");
        this.fragment = fragment;
        this.playbackViewModel = playbackViewModel;
        this.viewModel = viewModel;
    }

    public ContentPresenter(BaseEpoxyFragment fragment, PlaybackViewModel playbackViewModel, FavoritesViewModel viewModel) {
        this.kind = 1;
        B2_2.u(fragment, "fragment");
        B2_2.u(playbackViewModel, "playbackViewModel");
        B2_2.u(viewModel, "viewModel");
        this.fragment = fragment;
        this.playbackViewModel = playbackViewModel;
        this.viewModel = viewModel;
    }
}
