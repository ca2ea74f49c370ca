package app.vod.ivi

import api.models.Error
import app.session.SessionPrefs
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.ivi.dto.IviLogin
import vod.ivi.api.IviApi
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import torrovo.repository.TorrovoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VodLoginCoroutine(
    private val key: String,
    private val repository: TorrovoRepository,
    private val source: IviRepository,
) {

    operator fun invoke(): Flow<Any?> = flow {

        val topicsResult = RetryHelper.retryDefault {
            repository.fetchTopics() as Result<List<VodService>?>
        }

        // The service with the requested id supplies the access data for the login
        val vodService = topicsResult.data?.find { it.id == key }
        // A failed topics fetch and a missing service id both stop the flow after emitting one
        // error; a missing id has none of its own and gets the default one.
        if (!RetryHelper.isSuccess(topicsResult) || vodService == null) {
            emit(ResultFactory.error<Any?>(topicsResult.error ?: Error()))
            return@flow
        }

        val loginResult: Result<IviLogin?> = RetryHelper.retryDefault {
            // This sits inside the retried block, so the token is saved again before every fetch
            // attempt. A null url is passed as an empty string.
            SessionPrefs.saveAppVersion(vodService.access.token, source.apiService.service as IviApi)
            source.mapper.fetchCollection(vodService.access.url.orEmpty()) as Result<IviLogin?>
        }

        emit(
            if (loginResult.status == Status.SUCCESS && loginResult.data != null) {
                val login = loginResult.data
                // The session is stored before success is emitted, so collectors can read it as
                // soon as they see the result.
                source.storage.saveSession(login.result.authId, login.result.session)
                Result(Status.SUCCESS, login, null)
            } else ResultFactory.error(loginResult.error!!)
        )
    }
}
