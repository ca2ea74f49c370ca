package app.start.ui

import app.vod.model.TabInfo
import app.channel.db.CommonUtils
import com.airbnb.epoxy.EpoxyController
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import playback.ContentType
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.vod.start.dto.StartContent
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel
import api.models.PlaybackSource as Season

// The start details view model's members under the names the start details presenter uses
// (StartDetailsViewModel and its VodPlayerViewModel base name them differently).

internal fun StartDetailsViewModel.currentTab(): TabInfo? = currentEpisode()

internal fun StartDetailsViewModel.loadRelated(info: Any?) = loadRelated(info as ValteTorInfo)

internal val StartDetailsViewModel.tabs
    get() = ArrayListState(episodeItemsView)

internal val StartDetailsViewModel.selectedTab
    get() = selectedItemView

internal fun StartDetailsViewModel.resumePosition(contentId: String, duration: Long?, hasResume: Boolean): Long =
    getResumePosition(contentId, duration, hasResume)

/** The saved progress itself (VodPlayerViewModel.progress), read as progress.position. */
internal val <T> StateFlow<T>.position: StateFlow<T>
    get() = this

internal fun StartDetailsViewModel.selectSeason(season: Season, allowCache: Boolean) = loadSeason(season, allowCache)

internal fun StartDetailsViewModel.openEpisode(episode: StartEpisode) = playEpisode(episode)

/** The details screen's list binding (DetailsFragment.viewBinding). */
internal val DetailsFragment.binding
    get() = viewBinding

/** The details screen under the name the presenter casts to. */
internal typealias StartContentPresenter = DetailsFragment

/** The title's id under the name the presenter reads (ValteTorInfo.id). */
internal val ValteTorInfo.uid: String
    get() = id

/** The list's header title (FragmentListContentBinding.title) under the name the start observer writes. */
internal val tv.evrodor.databinding.FragmentListContentBinding.titleText
    get() = title

/** ToolbarPresenter's static applyTopPadding, as the start screens call it on their presenter. */
internal fun app.common.ToolbarPresenter.applyTopPadding(binding: tv.evrodor.databinding.FragmentListContentBinding, withHeader: Boolean) =
    app.common.ToolbarPresenter.applyTopPadding(binding, withHeader)

// The start carousels' builder names (CarouselBuilderLambda): the carousel's id is
// BoardingCarouselBuilder.withKey, a plain model's click listener ComponentHolder.setClickListener.
internal fun app.carousel.BoardingCarouselBuilder.id(id: String) = withKey(id)

internal fun app.ui.models3.ComponentHolder.clickListener(listener: android.view.View.OnClickListener?) =
    setClickListener(listener)

/** A list state read as an ArrayList (DetailsModelsBuilder takes its lists as ArrayLists): a copy of the current list. */
internal class ArrayListState<T>(private val flow: StateFlow<List<T>>) {
    val value: ArrayList<T>
        get() = ArrayList(flow.value)
}

/** The favourites list (PromoBaseViewModel.items, filled by loadFavorites) read as Start titles. */
internal class FavoriteItemsState(private val flow: StateFlow<Any?>) {
    val value: List<ValteTorItem>
        get() = (flow.value as? List<*>).orEmpty().filterIsInstance<ValteTorItem>()
}

/** The description's expanded state (VodPlayerViewModel.descriptionState), which the details header shows. */
internal class DescriptionState(val isRated: StateFlow<Boolean>)

/** The related titles (VodPlayerViewModel.queue, which loadRelated fills through observeEpisodes). */
internal val StartDetailsViewModel.relatedItems
    get() = ArrayListState(queueView)

internal val StartDetailsViewModel.favoriteItems
    get() = FavoriteItemsState(items)

internal val StartDetailsViewModel.rating
    get() = DescriptionState(descriptionState)

// The details screen's state flows under the names DetailsFragment hands to PlaybackBinder.observeState
// (effects, the description's expanded state, the selected tab) and to its collectors 1 and 2 (the
// related titles, the favourites list).

internal val StartDetailsViewModel.loading
    get() = effects

internal val StartDetailsViewModel.errors
    get() = descriptionState

internal val StartDetailsViewModel.retryEvents
    get() = selectedItemView

internal val StartDetailsViewModel.historyItem
    get() = queueView

internal val StartDetailsViewModel.localization
    get() = items

/**
 * Whether the title may start by itself (the "play" argument of the details screen, which
 * VodPlayerViewModel keeps as autoPlay); the uid is the title or episode about to play.
 */
@Suppress("UNUSED_PARAMETER")
internal fun StartDetailsViewModel.isAutoPlayAllowed(uid: String): Boolean = autoPlay

/** A Start title's player holder, built with the names the presenter gives its parts. */
internal fun ValteTorHolder(
    type: ContentType,
    title: String,
    previewUrl: String?,
    video: ValteTorInfo,
    episode: StartEpisode? = null,
    episodes: List<*> = emptyList<Any?>(),
    trailer: StartContent? = null,
    itemOffset: Long = 0L,
): app.vod.holder.ValteTorHolder =
    app.vod.holder.ValteTorHolder(type, title, previewUrl, video, episode, episodes, trailer, "startru", itemOffset)

/** The holder's title info under the name the presenter reads. */
internal val app.vod.holder.ValteTorHolder.video: ValteTorInfo
    get() = info

/** DimensionRecyclerView's model build with the given builder (CommonUtils.attachController). */
internal fun CommonUtils.Companion.post(list: DimensionRecyclerView, builder: (EpoxyController) -> Unit) =
    attachController(list) { builder(this) }

/** The continue-watching block's title (the built-in block -3 of the main page, whose cards show progress). */
internal val DefaultBlockType: String
    get() = app.vod.model.DefaultBlockType.COLLECTIONS

/** HeaderModel's title setter after the id setter (EpoxyModel.id returns the model as EpoxyModel). */
internal fun com.airbnb.epoxy.EpoxyModel<*>.title(title: String): app.ui.models3.HeaderModel =
    (this as app.ui.models3.HeaderModel).title(title)

/** The start page's effect channels (EffectsViewModel.effects), which the list presenter binds. */
internal val tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel.loading
    get() = effects

/** The effect channels whose shimmer or empty screen marks a request still busy (CommonUtils.isBusy reads them). */
internal val StartDetailsViewModel.requestState
    get() = effects

/** androidx.lifecycle.repeatOnLifecycle, as the start screen's collector launchers call it on ViewHelper. */
internal suspend fun app.delegate.ViewHelper.repeatOnLifecycle(
    owner: androidx.lifecycle.LifecycleOwner,
    state: androidx.lifecycle.Lifecycle.State,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
) = owner.repeatOnLifecycle(state, block)

/** The start page's flow collector (StartGenreCollector: mode 0 profiles, 1 genres, 2 seasons) under the name its launchers use. */
internal typealias StartFlowCollector = StartGenreCollector

/** The start title's info labels (StartInfoLabels.labels) under the shrunk name the presenter calls (d_2.G). */
internal fun app.details.StartInfoLabels.G(info: ValteTorInfo, extra: String?) = labels(info, extra)
