package app.start.ui

import app.vod.model.TabInfo
import kotlinx.coroutines.flow.StateFlow
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel
import api.models.PlaybackSource as Season

// The start details view model's members under the names the start details presenter uses
// (StartDetailsViewModel and its VodPlayerViewModel base name them differently).

internal fun StartDetailsViewModel.currentTab(): TabInfo? = currentEpisode()

internal fun StartDetailsViewModel.loadRelated(info: Any?) = loadRelated(info as ValteTorInfo)

internal val StartDetailsViewModel.tabs
    get() = episodeItemsView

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
