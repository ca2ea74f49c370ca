package app.channels.ui

import app.home.HomeRepository
import app.home.ResolveLinksWithFlag
import app.home.ResolveWithPremierFallback
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

/**
 * The stream-URL flow body of RenrovelPlaybackPresenter.loadRenrovelStream, with the argument order
 * of its Java lambda (completion, path, collector, repository): runs app.home's
 * ResolveWithPremierFallback for the path. Imported there as ResolveWithPremierFallback.
 */
@Suppress("UNCHECKED_CAST")
internal fun renrovelUrlBody(
    completion: Any?,
    path: String,
    collector: Any?,
    repository: HomeRepository
): suspend FlowCollector<Any?>.() -> Unit = {
    (this as FlowCollector<Result<*>>).ResolveWithPremierFallback(path, path, repository)
}

/**
 * The view-statistics flow body of RenrovelPlaybackPresenter.onContentChanged, with the argument
 * order of its Java lambda (position seconds, completion, view id, content id, collector,
 * repository, force): runs app.home's ResolveLinksWithFlag, whose request puts its `contentId`
 * parameter under view_id and its `quality` under content_id (TvRepository.sendViewEvent), so the
 * view id and the content id go there. Imported there as ResolveLinksWithFlag.
 */
@Suppress("UNCHECKED_CAST")
internal fun renrovelViewStatsBody(
    positionSeconds: Long,
    completion: Any?,
    viewId: String,
    contentId: String,
    collector: Any?,
    repository: HomeRepository,
    force: Boolean
): suspend FlowCollector<Any?>.() -> Unit = {
    (this as FlowCollector<Result<*>>).ResolveLinksWithFlag(viewId, repository, viewId, contentId, positionSeconds, force)
}

/**
 * The loaded stream URLs that RenrovelPlaybackPresenter collects as `refreshEvent`:
 * RenrovelDetailsStateCollector posts each Url wrapped in a ConsumableEvent to loadingState2
 * (which starts as an empty event); each event is consumed once and its Url handed on, so
 * RefreshCoroutine receives the Url itself.
 */
internal val tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel.refreshEvent: kotlinx.coroutines.flow.Flow<Any?>
    get() = (loadingState2 as kotlinx.coroutines.flow.Flow<app.events.ConsumableEvent?>)
        .mapNotNull { it?.consume() }

/**
 * The poster the Renrovel player shows behind an unsupported-content error: the player's thumbnail
 * is landscape, so the wide image (16x9, then 4x3, then 2x3), as the Start player uses its
 * horizontal image there.
 */
internal fun tv.evrodor.kartinatv.vod.renrovel.dto.Posters.preferredImage(): String? = wideImage

/**
 * The loaded stream URLs of the Obretro player (ObretroPlaybackPresenter.bindSource hands each to
 * UrlLoadCoroutine): DetailsStatusHandler posts each URL wrapped in a ConsumableEvent to the view
 * model's extra (which starts as an empty event); each event is consumed once and its URL handed on.
 */
internal val tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel.streamUrls: kotlinx.coroutines.flow.Flow<Any?>
    get() = (extra as kotlinx.coroutines.flow.Flow<app.events.ConsumableEvent?>)
        .mapNotNull { it?.consume() }
