/*
 * Checks one candidate host for AccountSession.resolveHost. It loads "$host/check.html" as an
 * ActiveServer and emits the host only when the server field equals "TorrovoTV"; any other value
 * completes the flow without emitting.
 */
package app.coroutines

import api.client.LoadByKeyCoroutine
import app.log2.AnalyticsProvider
import app.log2.Logger2
import app.suspend.delegates.FlowCollector
import tv.evrodor.kartinatv.account.dto.settings.ActiveServer

class ServerCheckLambda(
    private val host: String,
    private val session: AccountSession,
) : suspend (FlowCollector<String>) -> Unit {
    /** The check as LoadPageLambda builds it (a compiled lambda: the continuation is not kept). */
    constructor(host: String, session: AccountSession, completion: kotlin.coroutines.Continuation<*>?) : this(host, session)

    override
    suspend fun invoke(emit: FlowCollector<String>) {
        try {
            AnalyticsProvider.logger.setTag("OkHttp")
            Logger2.logDebug()
            with(session.httpClient) {
                val result = cache.load(LoadByKeyCoroutine(this, "$host/check.html")) as ActiveServer
                if (result.server == "TorrovoTV") {
                    emit.emit(host)
                }
            }
        } catch (e: Exception) {
            AnalyticsProvider.logger.setTag("OkHttp")
            e.toString()
            Logger2.logInfo()
        }
    }
}
