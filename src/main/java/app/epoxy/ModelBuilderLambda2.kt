/*
 * Bundles many unrelated callbacks into one callable object: the integer caseIndex picks the
 * behaviour, while receiver and capture carry the two values that behaviour needs, cast to
 * whatever type the chosen branch expects. invoke is the single entry point; it sends controller
 * cases (8 to 10 and 12 to 16) to buildModels and completion or cleanup cases (1, 4, 5, 6) to
 * completeWithError. It handles navigation options, refresh state, a consumable event and profile
 * selection itself. buildModels fills an EpoxyController with headers, carousels and cards built
 * from lists of blocks, channels, services or categories. Only the three constructor values
 * persist between calls, so a caseIndex paired with the wrong receiver or capture fails at the
 * first cast.
 */
package app.epoxy

import android.os.CancellationSignal
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cards.EpgModel
import app.cards.TVChannelModel
import app.cards.TvGroupTouchModel
import app.common.EpoxyClickHandler
import app.downloads.ui.PosterClickListener
import app.downloads.ui.SizeCounter
import app.event.ConsumableEvent
import app.event.event
import app.favorites.GroupExpandClickListener
import app.favorites.ListContentPresenter
import app.media.ClockProvider
import app.media.util.CallCenterFragment
import app.media.util.ContentListDelegate
import app.media.util.DispatchAdapter
import app.media.util.Dispatcher
import app.renrovel.ui.ChannelCarouselBuilder
import app.renrovel.ui.BlockCarouselBuilder
import app.renrovel.ui.ListBlockCarouselBuilder
import app.renrovel.ui.ListContentFragment
import app.obretro.ObretroCarouselBuilder
import app.obretro.ObretroFragment
import app.model.epg.ChannelWithEpg
import app.model.epg.EpgSettingsItem
import app.model.epg.TVGroupChannels
import app.effects.SwipeToRefreshEffect
import app.res.AppContext
import search.epoxy.SearchPosterModel
import app.ui.carousel.buildCarousel
import app.ui.carousel.buildSlider
import app.ui.models.BlankModel
import app.ui.models.CallCenterModel
import app.ui.models3.HeaderModel
import app.ui.sections.HomeCarouselBuilder
import app.ui.sections.HomeListFragment
import app.ui.span.VodBoardSpanLayout
import app.ui.util.calculateCardSize
import app.ui.util.calculateGridSize
import app.ui.util.calculateScreenSize
import app.ui.util.showToast
import app.ui.vodlist.VodItemClickHandler
import app.ui.vodlist.VodListFragment
import app.vod.mapper.toServiceItem
import app.vod.model.CallCenterInfo
import app.vod.model.MarginHolder
import app.vod.model.VodCategory
import app.vod.model.VodResult
import app.vod.start.StartProfilesCoroutine
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerContextAccess
import androidx.fragment.app.k
import androidx.navigation.q
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.db.BlockItem
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.fragment.EpgRelatedFragment
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel
import tv.evrodor.kartinatv.vod.start.dto.StartProfile
import tv.evrodor.kartinatv.vod.start.fragment.StartProfilePickerFragment
import ui.vodlist.CenterHeaderVodModel
import ui.vodlist.VodBoardGridModel
import ui.vodlist.VodBoardListModel
import ui.vodlist.VodTopPaddingGridModel
import ui.vodlist.VodTopPaddingListModel

// Shared lambda holder: caseIndex selects which behaviour invoke runs.
class ModelBuilderLambda2(val receiver: Any?, val caseIndex: Int, val capture: Any?) : (Any?) -> Unit {

    /**
     * Runs while an EpoxyController builds its models. Each case adds models in a fixed order and
     * derives every id from stable item data, since Epoxy matches models across rebuilds by id.
     * caseIndex 16, and any value not listed, reaches the final branch, which expects a list of
     * VodCategory and an ObretroFragment.
     */
    fun buildModels(v: EpoxyController) {
        when (caseIndex) {
            8 -> {
                // receiver must be a list of Block and capture the HomeListFragment; any other
                // pairing throws here.
                val blocks = receiver as List<Block>
                val fragment = capture as HomeListFragment
                // One timestamp is read per build, so every channel and playback carousel in this
                // pass is drawn against the same time.
                val serverTime = ClockProvider.now()
                val hasPlayback = blocks.any { it.channel == "playback" }
                // A block with an empty size list adds nothing, not even a header, and a channel
                // value not matched below is skipped without output.
                blocks.forEachIndexed { _, block ->
                    if (block.size.isEmpty()) return@forEachIndexed
                    when (block.channel) {
                        "startru", "iviru", "list" -> {
                            // Each header id is built from block.id, so ids stay unique only as
                            // long as block ids do.
                            HeaderModel().apply { id("home_block_carousel_header_touch_${block.id}"); setTitle(block.title.orEmpty()); v.add(this) }
                            buildCarousel(v, BlockCarouselBuilder(block, null, fragment, 5))
                        }
                        "slider" -> {
                            // The slider is sized from calculateScreenSize(false) rather than a
                            // grid size and shows at most the first 12 entries: a block with 20
                            // entries shows 12, one with 5 shows all 5.
                            val carouselSize = calculateScreenSize(false)
                            val items = block.size.take(12)
                            buildSlider(v, SliderCarouselBuilder(block, items, null, carouselSize, fragment, 1))
                        }
                        "small_list" -> {
                            HeaderModel().apply { id("home_channel_carousel_header_touch_${block.id}"); setTitle(block.title.orEmpty()); v.add(this) }
                            buildCarousel(v, ChannelCarouselBuilder(block, serverTime, fragment, 2))
                        }
                        "playback" -> {
                            HeaderModel().apply { id("home_playback_carousel_header_touch_${block.id}"); setTitle(block.title.orEmpty()); v.add(this) }
                            buildCarousel(v, HomeCarouselBuilder(block, true, serverTime, fragment, 0))
                        }
                    }
                }
            }
            9 -> {
                // Each CallCenterInfo becomes exactly one model; an empty title marks a spacer
                // slot, drawn as a BlankModel with its own span rule.
                val items = receiver as List<CallCenterInfo>
                val fragment = capture as CallCenterFragment
                items.forEachIndexed { index, info ->
                    if (info.title.isEmpty()) {
                        BlankModel().apply {
                            // Spacers are keyed by list position because they have no title to key
                            // on, while titled entries are keyed by the title, so titles are
                            // expected to be unique.
                            id("blank_item_$index")
                            spanSizeOverride(DispatchAdapter(0))
                            v.add(this)
                        }
                    } else {
                        CallCenterModel().apply {
                            id(info.title)
                            item(info)
                            onClickListener(EpoxyClickHandler(fragment, 1))
                            spanSizeOverride(DispatchAdapter(1))
                            v.add(this)
                        }
                    }
                }
            }
            10 -> {
                val delegate = receiver as ContentListDelegate
                // The listener is removed before it is added, so repeated builds leave one
                // registration instead of stacking a new one on every pass.
                v.removeModelBuildListener(delegate.tabsCallback)
                v.addModelBuildListener(delegate.tabsCallback)
                (capture as List<VodResult>).forEach { vodResult ->
                    val serviceName = delegate.accountViewModel.serviceByType(vodResult.type)?.name
                    val type = vodResult.type
                    // The two branches are opposites on hasNoTabs: channel results render only
                    // when there are no tabs, and every other result type only when there are
                    // tabs.
                    if (type == "channels") {
                        if (!delegate.hasNoTabs()) return@forEach
                        // Data that is not a List is skipped instead of throwing; this cast checks
                        // only for a List, not the type of its elements.
                        val list = vodResult.data as? List<TVChannel> ?: return@forEach
                        val serverTime = ClockProvider.now()
                        // Card size comes from the delegate's span count, so all channel cards in
                        // one build share a single size.
                        val carouselSize = calculateGridSize(delegate.spanCount)
                        list.forEach { channel ->
                            TVChannelModel().apply {
                                // The id includes the programme start and end times, so a channel
                                // whose current programme changes gets a new id and a fresh model.
                                id("channel_0_${channel.id}_${channel.epg.startTime}_${channel.epg.endTime}")
                                itemSize(carouselSize)
                                tsValue(serverTime)
                                item(channel)
                                onClick(Dispatcher(0, delegate))
                                v.add(this)
                            }
                        }
                    } else {
                        if (delegate.hasNoTabs()) return@forEach
                        val list = vodResult.data as? List<BlockItem> ?: return@forEach
                        // Size and margins are read once per result and shared by every poster of
                        // that result.
                        val vodSize = delegate.lazyAdapter.value
                        val vodMargins = delegate.lazyPaddingSpec.value
                        if (list.isEmpty()) return@forEach
                        list.forEach { block ->
                            SearchPosterModel().apply {
                                id("renrovel_favorites_carousel_item_${block.id}")
                                // Uses the vertical background image when it is present and
                                // non-empty, and falls back to posterUrl when the background, its
                                // vertical image or the string is missing or empty.
                                poster(block.background?.vertical?.takeIf { it.isNotEmpty() } ?: block.posterUrl())
                                origin = block.origin
                                size(vodSize)
                                margins(vodMargins)
                                // The click handler receives the block together with its result
                                // type and the delegate.
                                onClick(PosterClickListener(block, type, delegate, 1))
                                v.add(this)
                            }
                        }
                    }
                }
            }
            12 -> {
                val groups = receiver as List<TVGroupChannels>
                val presenter = capture as ListContentPresenter
                // Expansion state per group id comes from the TVViewModel; a null map or a group
                // missing from it counts as collapsed.
                val expandState = (presenter.viewModel as TVViewModel).channelStates.value as HashMap<Int, Boolean>?
                val serverTime = ClockProvider.now()
                // A boolean resource decides whether channel cards get a computed grid size; when
                // it is false, cardSize stays null and every card receives null.
                val showCards = AppContext.resources().getBoolean(2131034118)
                val spanCount = presenter.spanCount
                val cardSize = if (showCards) calculateGridSize(spanCount) else null
                groups.forEach { group ->
                    val isExpanded = expandState?.get(group.groupId) ?: false
                    TvGroupTouchModel().apply {
                        id("tv_group_touch_${group.groupId}")
                        item(group)
                        expand(isExpanded)
                        // The listener is handed the expanded state as it was during this build.
                        onExpandTouch(GroupExpandClickListener(group, isExpanded, presenter, 1))
                        spanSizeOverride(SizeCounter(spanCount, 2))
                        v.add(this)
                    }
                    // A group's channels are added right after its header and only while it is
                    // expanded, so collapsing a group removes them on the next build.
                    if (isExpanded) {
                        (group.channels as List<TVChannel>).forEach { channel ->
                            TVChannelModel().apply {
                                // The group id prefix keeps ids distinct when the same channel
                                // appears in two expanded groups.
                                id("channel_${group.groupId}_${channel.id}_${channel.epg.startTime}_${channel.epg.endTime}")
                                itemSize(cardSize)
                                tsValue(serverTime)
                                item(channel)
                                onClick(Dispatcher(4, presenter))
                                v.add(this)
                            }
                        }
                    }
                }
            }
            13 -> {
                val fragment = receiver as EpgRelatedFragment
                v.removeModelBuildListener(fragment.modelBuildListener)
                // Same remove-then-add step as above, so each build leaves one build listener
                // registered.
                v.addModelBuildListener(fragment.modelBuildListener)
                val channelWithEpg = capture as ChannelWithEpg
                val epgChannel = channelWithEpg.channel
                val selectedEpg = channelWithEpg.epg
                val epgItems = fragment.epgItems
                // On tablets the width used for card sizing is peekHeight; otherwise it is the
                // recycler's current width, and binding must be non-null here or the call throws.
                val width = if (fragment.isTablet) {
                    fragment.peekHeight
                } else {
                    fragment.binding!!.recyclerList.width
                }
                // One settings object, built from the channel's archive flag, restriction,
                // duration and archive days, is shared by every EPG card.
                val epgSettings = EpgSettingsItem(
                    channelWithEpg.channel.archive,
                    channelWithEpg.restricted,
                    channelWithEpg.duration,
                    channelWithEpg.archiveDays
                )
                // Card size is computed once with 1 as the first argument and reused for all
                // entries.
                val cardSize = calculateCardSize(1, width)
                epgItems.forEachIndexed { _, epg ->
                    val marginOffset = AppContext.resources().getDimensionPixelSize(2131165422)
                    AppContext.resources().getDimensionPixelSize(2131165421)
                    val epgMargins = MarginHolder(marginOffset, marginOffset)
                    EpgModel().apply {
                        id("epg_${epg.channelId}_${epg.start}_${epg.end}")
                        itemSize(cardSize)
                        margins(epgMargins)
                        channel(epgChannel)
                        item(epg)
                        showDate(true)
                        // Only entries equal to the selected EPG are marked selected, using the
                        // EPG type's own equality.
                        selected(selectedEpg == epg)
                        settings(epgSettings)
                        onClick(Dispatcher(5, fragment))
                        v.add(this)
                    }
                }
            }
            14 -> {
                val fragment = receiver as VodListFragment
                // A null cachedFlag means grid mode.
                val isList = fragment.cachedFlag ?: false
                val services = capture as List<VodService>
                val spanCount = fragment.spanCount
                // Models are added as header, then one top padding model, then the services, so
                // the padding always sits between the header and the first service.
                CenterHeaderVodModel().apply {
                    id("header_choose_vod_board")
                    onTitleClick(Dispatcher(6, fragment))
                    spanSizeOverride(SizeCounter(spanCount, 3))
                    v.add(this)
                }
                // Exactly one padding model is added, and its id changes with the mode, so
                // switching between list and grid replaces it.
                val topPadding: EpoxyModel<*> = if (isList) {
                    VodTopPaddingListModel().apply {
                        id("vod_board_top_padding_list")
                        spanSizeOverride(SizeCounter(spanCount, 4))
                    }
                } else {
                    VodTopPaddingGridModel().apply {
                        id("vod_board_top_padding_grid")
                        spanSizeOverride(SizeCounter(spanCount, 5))
                    }
                }
                v.add(topPadding)
                services.forEachIndexed { _, service ->
                    if (isList) {
                        VodBoardListModel().apply {
                            // Each service is mapped once and its id keys the model; list and grid
                            // use different id prefixes, so switching mode replaces every service
                            // model rather than rebinding it.
                            val serviceItem = service.toServiceItem()
                            id("item_vod_board_list_${serviceItem.id}")
                            item(serviceItem)
                            onClickListener(VodItemClickHandler(serviceItem, fragment, 0))
                            spanSizeOverride(VodBoardSpanLayout(spanCount, 1, true))
                            v.add(this)
                        }
                    } else {
                        VodBoardGridModel().apply {
                            val serviceItem = service.toServiceItem()
                            id("item_vod_board_grid_${serviceItem.id}")
                            item(serviceItem)
                            onClickListener(VodItemClickHandler(serviceItem, fragment, 1))
                            spanSizeOverride(VodBoardSpanLayout(spanCount, 0, false))
                            v.add(this)
                        }
                    }
                }
            }
            15 -> {
                val blocks = receiver as ArrayList<Block>
                // Same empty-size rule as the home list, but only small_list and list blocks are
                // shown; every other channel returns before any header is added.
                val fragment = capture as ListContentFragment
                val serverTime = ClockProvider.now()
                blocks.forEach { block ->
                    if (block.size.isEmpty()) return@forEach
                    val builder = when (block.channel) {
                        "small_list" -> {
                            HeaderModel().apply { id("home_channel_carousel_header_touch_${block.id}"); setTitle(block.title.orEmpty()); v.add(this) }
                            ChannelCarouselBuilder(block, serverTime, fragment, 0)
                        }
                        "list" -> {
                            HeaderModel().apply { id("home_block_carousel_header_touch_${block.id}"); setTitle(block.title.orEmpty()); v.add(this) }
                            ListBlockCarouselBuilder(block, null, fragment, 0)
                        }
                        else -> return@forEach
                    }
                    // The header is added inside the when branch before the builder is returned,
                    // so every kept block shows its header above its carousel.
                    buildCarousel(v, builder)
                }
            }
            else -> {
                val categories = receiver as ArrayList<VodCategory>
                val fragment = capture as ObretroFragment
                // Categories with no items are dropped, so no header appears without a carousel
                // under it.
                val nonEmpty = categories.filter { it.items.isNotEmpty() }
                nonEmpty.forEach { category ->
                    if (category.items.isEmpty()) return@forEach
                    HeaderModel().apply {
                        // Header ids use the category title, so titles need to be unique to keep
                        // ids stable.
                        id("obretro_carousel_header_${category.title}")
                        setTitle(category.title)
                        v.add(this)
                    }
                    buildCarousel(v, ObretroCarouselBuilder(category, fragment, 0))
                }
            }
        }
    }

    /**
     * Only case 1 reads throwable, which is null on success; the other branches run the same
     * cleanup whether or not an error is passed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun completeWithError(throwable: Throwable?) {
        // caseIndex 6 and any unlisted value unlock the Mutex in receiver with capture as owner,
        // which throws IllegalStateException if that owner does not hold the lock.
        when (caseIndex) {
            1 -> {
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                if (throwable != null) {
                    // Coroutine cancellation is reported as this same exception type, so a
                    // cancelled Deferred cancels the future rather than failing it.
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    // getCompleted throws unless the Deferred has already finished, so a null
                    // throwable must only arrive after completion.
                    completer.set((capture as Deferred<Any?>).getCompleted())
                }
            }
            // A null cancellation signal is skipped, while the Job is always cancelled, with no
            // cause.
            4 -> {
                (receiver as CancellationSignal?)?.cancel()
                (capture as Job).cancel(null)
            }
            5 -> {
                // receiver must not be null; the pending Runnable in capture is removed from it.
                HandlerContextAccess.removeCallbacks(receiver!!, capture as Runnable)
            }
            else -> {
                (receiver as Mutex).unlock(capture)
            }
        }
    }

    /**
     * p1 is cast separately in each case, so its runtime type must match what caseIndex expects.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Animations are always set; for a graph destination a pop up to the graph's start
                // destination is added unless the current destination's parent lies in the
                // target's hierarchy.
                val optionsBuilder = p1 as NavOptionsBuilder
                optionsBuilder.anim(NavOptionLambdas.ANIMATIONS)
                val destination = receiver as NavDestination
                if (destination is NavGraph) {
                    val controller = capture as NavController
                    // For example, opening the graph that already contains the current screen
                    // keeps the back stack, while opening another graph pops back to the start
                    // destination, so entries do not pile up above it.
                    val isCurrentParent = destination.hierarchy.any { it == controller.currentDestination?.parent }
                    if (!isCurrentParent) {
                        optionsBuilder.popUpTo(controller.graph.findStartDestination().id, NavOptionLambdas.POP_UP_TO)
                    }
                }
            }
            // These cases expect p1 to be a Throwable or null.
            1, 4, 5, 6 -> completeWithError(p1 as Throwable?)
            7 -> {
                val effect = p1 as SwipeToRefreshEffect
                // A missing layout is ignored; otherwise the refresh indicator follows the
                // effect's refreshing flag.
                val swipeRefresh = capture as SwipeRefreshLayout?
                swipeRefresh?.isRefreshing = effect.refreshing
            }
            // Case 16 has no branch of its own in buildModels and therefore runs that method's
            // final branch.
            8, 9, 10, 12, 13, 14, 15, 16 -> buildModels(p1 as EpoxyController)
            11 -> {
                // Nothing happens for a null event or when event() returns null.
                val event = p1 as ConsumableEvent<*>?
                if (event != null) {
                    val code = event.event()
                    if (code != null) {
                        showToast(2132017643, (receiver as SettingsProtectedFragment).k(), 4)
                        val view = capture as View
                        view.findNavController().q()
                        view.findNavController().q()
                    }
                }
            }
            else -> {
                // Any caseIndex not handled above treats p1 as the chosen profile; the picker is
                // dismissed first, whatever follows.
                val profile = p1 as StartProfile
                val fragment = receiver as StartProfilePickerFragment
                fragment.dismiss()
                val viewModel = fragment.viewModel
                val selectedProfile = capture as StartProfile
                // Nothing is saved when no current profile is loaded or when the chosen id equals
                // the current one.
                val currentProfile = viewModel.profilesState.value.content as StartProfile?
                if (currentProfile != null) {
                    val profileId = profile.id
                    if (profileId != currentProfile.id) {
                        // flowOn moves setProfile and the onEach step above it onto the IO
                        // dispatcher, and launchIn ties collection to viewModelScope, so it stops
                        // when that scope is cancelled; each emission is handed to
                        // StartProfilesCoroutine with both profiles.
                        viewModel.repository.setProfile(profileId)
                            .onEach(StartProfilesCoroutine(viewModel, profile, selectedProfile, null))
                            .flowOn(viewModel.dispatchers.io)
                            .launchIn(viewModel.viewModelScope)
                    }
                }
            }
        }
    }
}
