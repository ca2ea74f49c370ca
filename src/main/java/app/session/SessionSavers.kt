package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import tv.evrodor.kartinatv.base.dto.VodService

/*
 * The suspend calls that app/coroutines/SyncServicesContinuation makes; each runs the session's saver
 * block (ApiKeySaver, ObretroSessionSaver, TntUserIdSaver: compiled suspend lambdas) in the caller's scope.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun runSaver(saver: Any) = coroutineScope {
    (saver as suspend CoroutineScope.() -> Any?).invoke(this)
}

/** Stores the Start service's API key under "apikey". */
suspend fun saveApiKey(apiKey: String) {
    runSaver(ApiKeySaver(apiKey, null))
}

/** Stores the megogonet service's access (sign, id, token) under the obretro_* keys. */
suspend fun saveObretroSession(service: VodService) {
    runSaver(ObretroSessionSaver(service, null))
}

/** Stores the premierone service's access id under "tnt_user_id". */
suspend fun saveTntUserId(service: VodService) {
    runSaver(TntUserIdSaver(service, null))
}

/** The stored Obretro credentials (id, token), as app/api/ApiRepository loads them before each call. */
object CredentialsLoader {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(): Pair<String, String> = runSaver(ObretroCredentialsLoader(2, null)) as Pair<String, String>
}
