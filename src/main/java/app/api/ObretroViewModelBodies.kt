package app.api

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/*
 * The flow bodies that the obretro view models (tv.evrodor.kartinatv.vod.obretro.viewmodel, Java)
 * build for CombinedFlow with the argument lists of their compiled lambdas (receiver, continuation,
 * repository): each emits the flow of the loader function of the same name.
 */

/** The digest (ObretroViewModel.loadDigest: `new LoadDigestCoroutine(null, null, repository)`). */
class LoadDigestCoroutine(
    private val key: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val api: VodRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) =
        collector.emitAll(loadDigestCoroutine(key as String? ?: "", api))
}

/** The favourites (ObretroDetailsViewModel.loadFavorites: `new LoadVideoEntityCoroutine(null, null, repository)`). */
class LoadVideoEntityCoroutine(
    private val key: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val api: VodRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) =
        collector.emitAll(loadVideoEntityCoroutine(key as String? ?: "", api))
}
