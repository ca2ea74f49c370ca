package app.home

import app.error.ErrorMessageCollector
import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import repository.TvRepository as TorrovoRepository

/** One of HomeRepository's loads, not yet started: asFlow runs its body in a cold flow. */
class FlowRequest(private val body: suspend FlowCollector<Result<*>>.() -> Unit) {
    fun asFlow(): Flow<Result<*>> = flow(body)
}

/** The favourites of a vod type (HomeRepository.favorites): PremierSourceLookup's emission as a flow. */
fun PremierSourceLookup(vodType: String, query: String?, repository: HomeRepository) =
    FlowRequest { this.PremierSourceLookup(vodType, query ?: vodType, repository) }

/** The renrovel entry (HomeRepository.renrovelEntry): FindVodServiceByName's emission as a flow. */
fun FindVodServiceByName(promoType: String, repository: TorrovoRepository, vodType: String) =
    FlowRequest { this.FindVodServiceByName(promoType, repository, vodType) }

/**
 * The repositories' usual wrapping of a load: a failure is emitted as the error Result named by
 * errorMessage, and with produceInline a loading Result comes first.
 */
@Suppress("UNCHECKED_CAST")
fun Flow<Result<*>>.assemble(errorMessage: String, produceInline: Boolean): Flow<Result<*>> =
    catch { ErrorMessageCollector(0, errorMessage).emitErrorState(this as FlowCollector<Result<Nothing>>, it) }
        .onStart { if (produceInline) emit(ResultFactory.loading<Any?>()) }
