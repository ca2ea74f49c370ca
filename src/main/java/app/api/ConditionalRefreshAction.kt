package app.api

import app.result.Result
import app.result.ResultFactory
import app.suspend.delegates.FlowCollector
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity

class ConditionalRefreshAction(
    private val showLoading: Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The step as CategoryVodFlow builds it: the flag, a null continuation. */
    constructor(
        showLoading: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(showLoading)

    /**
     * When showLoading is false nothing is emitted at all.
     */
    @JvmName("emitTo")
    suspend operator fun invoke(emitter: FlowCollector<Result<ObretroVideoEntity>>) {
        if (showLoading) {
            emitter.emit(ResultFactory.loading())
        }
    }

    /** The load as CombinedFlow runs it (a suspend FlowCollector lambda). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = invoke(collector as FlowCollector<Result<ObretroVideoEntity>>)
}
