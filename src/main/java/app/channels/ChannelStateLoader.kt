package app.channels

import app.flags.readListFlag
import app.model.epg.TVGroupChannels
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.dto.TVEntity

suspend fun channelStateLoader(src: Any?, refresh: Boolean, repo: ChannelRepository, collector: Any?) {
    var cached: List<*>? = null

    // Without a forced refresh the stored list is reused while its first channel has not expired
    if (!refresh) {
        val listFlag = withContext(coroutineContext) { readListFlag() }

        val list = repo.fetchChannelList(listFlag) as List<Any?>
        val firstGroup = list.firstOrNull() as TVGroupChannels?
        val firstChannel = firstGroup?.channels?.firstOrNull()

        // An empty list or an empty first group leaves cached null, so the reload path runs.
        if (firstChannel != null) {
            val isExpired = repo.isCacheExpired(firstChannel as TVChannel)
            if (!isExpired) {
                cached = list
            }
        }
    }

    if (cached != null) {
        val res = Result(Status2.SUCCESS, cached, null)
        (collector as FlowCollector<Any?>).emit(res)
        return
    }

    val retryRes = RetryHelper.retryDefault { SourceLoader(src as String?, repo) } as Result<*>

    if (retryRes?.status == Status2.SUCCESS && retryRes.data != null) {
        val entity = retryRes.data!! as TVEntity
        // On the refresh path the flag was not read above, so it is read here before the updated
        // list is fetched.
        val listFlag = withContext(coroutineContext) { readListFlag() }

        // The entity is applied before fetchChannelList so that the emitted list reflects the
        // newly loaded data.
        repo.applyEntityUpdate(entity)
        val result = repo.fetchChannelList(listFlag)
        val successRes = ResultFactory.success(result)
        (collector as FlowCollector<Any?>).emit(successRes)
    } else {
        val error = retryRes.error!!
        val errorRes = ResultFactory.error<Any?>(error)
        (collector as FlowCollector<Any?>).emit(errorRes)
    }
}
