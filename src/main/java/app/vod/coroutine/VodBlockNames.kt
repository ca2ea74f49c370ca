package app.vod.coroutine

import app.result.Result
import app.session.ApiKeySaver as ApiKeySaverTask
import app.session.StartLoginSaver as StartLoginSaverTask
import kotlinx.coroutines.CoroutineScope
import repository.TvRepository
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.start.dto.StartLogin

/*
 * Names that VodBlockLoader uses for members declared under other names (the repository's calls,
 * the error DTO's constructor, the session savers).
 */

/** An error with the given message, or with the defaults (404, "Service not available") when null. */
internal fun Error(message: String? = null): api.models.Error =
    if (message == null) api.models.Error(0, 3, null) else api.models.Error(0, 2, message)

/** The VOD services (TvRepository.fetchTopics). */
internal suspend fun TvRepository.fetchServices(): Result<List<VodService>?> =
    fetchTopics() as Result<List<VodService>?>

/** The start login of a service's access (TvRepository.fetchAuthorizedContent). */
internal suspend fun TvRepository.fetchTorrovoProfile(profileId: String): Result<StartLogin?> =
    fetchAuthorizedContent(profileId) as Result<StartLogin?>

/** The saver of a service's API key, as a block for withContext. */
internal fun ApiKeySaver(apiKey: String): suspend CoroutineScope.() -> Any? =
    ApiKeySaverTask(apiKey, null) as suspend CoroutineScope.() -> Any?

/** The saver of the start login, as a block for withContext. */
internal fun StartLoginSaver(login: StartLogin): suspend CoroutineScope.() -> Any? =
    StartLoginSaverTask(login, null) as suspend CoroutineScope.() -> Any?
