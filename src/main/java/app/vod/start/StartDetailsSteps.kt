package app.vod.start

import app.download.DetailsLoadContinuation as DetailsCompletion
import app.error.ErrorMessageCollector
import app.result.Status2
import app.start.StartRepository
import app.start.findLatestEpisode
import app.suspend.delegates.FlowTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

/*
 * The steps of the start details' loads (StartDetailsStateCoroutine, StartDetailsDelayCoroutine)
 * under the names and argument lists those bodies use: each main-thread step runs its task class
 * (the SuspendLambda of the same name) in the caller's context.
 */

/** A result of any data type, as the start details' steps receive it. */
typealias StartResult = app.result.Result<*>

/** Runs a main-thread task (a CoroutineScope SuspendLambda) in the current context. */
private suspend fun runTask(task: Any): Any? = coroutineScope { (task as suspend CoroutineScope.() -> Any?)(this) }

internal suspend fun StartDetailsInfoTask(vodInfo: ValteTorInfo, viewModel: StartDetailsViewModel) =
    runTask(StartDetailsInfoTask(null, vodInfo, viewModel))

internal suspend fun StartDetailsTitleTask(flow: StartResult, viewModel: StartDetailsViewModel) =
    runTask(StartDetailsTitleTask(viewModel, flow, null))

internal suspend fun StartDetailsFlagTask(isRefresh: Boolean, viewModel: StartDetailsViewModel) =
    runTask(StartDetailsFlagTask(viewModel, isRefresh, null))

internal suspend fun StartHistoryResumeTask(historyResult: StartResult, vodInfo: ValteTorInfo, viewModel: StartDetailsViewModel) =
    (StartHistoryResumeTask(null, vodInfo, viewModel) as suspend (Any?) -> Any?)(historyResult)

/** The details' completion step (DetailsLoadContinuation kind 2: the start title's progress). */
internal suspend fun DetailsLoadContinuation(detailsFlow: StartResult, dataSource: ValteTorInfo, viewModel: StartDetailsViewModel) =
    (DetailsCompletion(viewModel, dataSource, null, 2) as suspend (FlowCollector<Any?>, Throwable?) -> Any?)(FlowCollector { }, null)

/** A local history item for a continue-watch argument (the parent id, the episode and its position in ms). */
internal fun StartHistoryItem(vodId: String, contentId: String?, viewOffset: Long): StartHistoryItem =
    StartHistoryItem(vodId, contentId ?: "", viewOffset, 56)

/** Errors of a history load are reported under tag (FlowTransform with ErrorMessageCollector). */
internal fun Flow<*>.reportError(tag: String): Flow<Any?> = FlowTransform(this as Flow<Any?>, ErrorMessageCollector(0, tag))

/** Each history result goes through action before the flow continues. */
internal fun Flow<*>.combineFlow(action: suspend (StartResult) -> Unit): Flow<StartResult> =
    (this as Flow<StartResult>).onEach(action)

/** StartRepository's start profile id (a static member), read through the repository. */
internal fun StartRepository.getStartProfileId(): String = StartRepository.getStartProfileId()

/** Whether the details open with playback (the saved "play" argument). */
internal val StartDetailsViewModel.fastStart: Boolean
    get() = autoPlay

internal suspend fun StartProfilesLoader(flow: StartResult, viewModel: tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel) =
    runTask(StartProfilesLoader(null, flow, viewModel))

internal suspend fun StartProfileSelectTask(
    flow: StartResult,
    viewModel: tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel,
    selectedProfile: tv.evrodor.kartinatv.vod.start.dto.StartProfile,
    deselectedProfile: tv.evrodor.kartinatv.vod.start.dto.StartProfile
) = runTask(StartProfileSelectTask(flow, viewModel, selectedProfile, deselectedProfile, null))

internal suspend fun StartSliderLoadTask(
    block: app.vod.model.VodBlock,
    updatedBlocks: java.util.ArrayList<*>,
    viewModel: tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel
) = runTask(StartSliderLoadTask(block, viewModel, updatedBlocks, null))

/**
 * The history of one title: the start profile's history page reduced to the title's latest
 * watched episode (app.start.findLatestEpisode; an empty item where none was watched).
 */
internal fun StartRepository.loadContentHistoryList(vodId: String): Flow<app.result.Result<Any>> =
    kotlinx.coroutines.flow.flow { findLatestEpisode(null, vodId, this@loadContentHistoryList) }

