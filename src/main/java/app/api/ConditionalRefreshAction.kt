package app.api

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity

class ConditionalRefreshAction(
    private val showLoading: Boolean,
) {

    /**
     * When showLoading is false nothing is emitted at all.
     */
    suspend operator fun invoke(emitter: FlowCollector<Result<ObretroVideoEntity>>) {
        if (showLoading) {
            emitter.emit(ResultFactory.loading())
        }
    }
}
