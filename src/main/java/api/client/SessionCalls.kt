package api.client

/*
 * The session's two calls as the callers pass them to cache.load (app/coroutines LoginLambda,
 * ServerCheckLambda): each holds the client and its argument and runs the call on invoke.
 */

/** The login with the auth params (loadParamsCoroutine: TorrovoApi.loginAccount). */
class LoadParamsCoroutine(
    private val client: SessionApiClient,
    private val params: Map<String, Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = client.loadParamsCoroutine(params)
}

/** The active-server check of one url (loadByKeyCoroutine: ActiveServerApi.fetchActiveServer). */
class LoadByKeyCoroutine(
    private val client: SessionApiClient,
    private val key: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = client.loadByKeyCoroutine(key)
}
