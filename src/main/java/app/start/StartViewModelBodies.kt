package app.start

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/*
 * The flow bodies that the start view models (tv.evrodor.kartinatv.vod.start.viewmodel, Java) build
 * for CombinedFlow with the argument lists of their compiled lambdas (the continuation second or
 * third): each hands on to the emitting extension of the same name.
 */

/** A genre's vods, one block each (StartViewModel.loadGenreVods: `new EmitGenreVodsLambda(genreId, null, repository)`). */
class EmitGenreVodsLambda(
    private val genreId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val repository: StartRepository,
) : suspend (FlowCollector<Result<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any>>) = collector.emitGenreVods(repository, genreId)
}

/** The history load (StartViewModel: `new EmitMappedResultLambda(null, null, repository)`). */
class EmitMappedResultLambda(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val repository: StartRepository,
) : suspend (FlowCollector<Result<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any>>) = collector.emitMappedResult(value, repository)
}

/** The favourites' load (StartDetailsViewModel.loadFavorites: `new EmitFirstResultLambda(null, null, repository)`). */
class EmitFirstResultLambda(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val repository: StartRepository,
) : suspend (FlowCollector<Result<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any>>) = collector.emitFirstResult(value, repository)
}
