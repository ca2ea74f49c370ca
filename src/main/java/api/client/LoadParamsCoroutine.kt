/*
 * Suspending extension passing params, cast to a string map, to loginAccount.
 */
package api.client

suspend fun SessionApiClient.loadParamsCoroutine(params: Map<String, Any?>) = service.loginAccount(params as Map<String, String>)
