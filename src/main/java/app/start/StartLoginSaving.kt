package app.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import tv.evrodor.kartinatv.vod.start.dto.StartLogin

/**
 * `StartLoginSaver(login).invoke()` as StartLoginFlow writes it: the class app.session.StartLoginSaver
 * is the merged suspend lambda whose Java constructor also takes the completion, so this one-argument
 * form (picked when that constructor does not fit) runs it in the caller's coroutine.
 */
internal fun StartLoginSaver(login: StartLogin) = StartLoginSaveStep(login)

internal class StartLoginSaveStep(private val login: StartLogin) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = coroutineScope {
        (app.session.StartLoginSaver(login, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

/**
 * `withContext(coroutineContext, ApiKeySaver(apiKey))` in VodServiceLoader: the one-argument form
 * of the merged app.session.ApiKeySaver lambda (its Java constructor also takes the completion),
 * as the block withContext runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun ApiKeySaver(apiKey: String): suspend CoroutineScope.() -> Any? =
    app.session.ApiKeySaver(apiKey, null) as suspend CoroutineScope.() -> Any?

/** The service's API key (stored under "apikey"): VodService.Access.token. */
internal val tv.evrodor.kartinatv.base.dto.VodService.Access.apiKey: String?
    get() = token

/** The login that fetchLinkedProfile sends as torrovo_id: VodService.Access.id. */
internal val tv.evrodor.kartinatv.base.dto.VodService.Access.login: String?
    get() = id
