/*
 * Suspending extension returning checkService's fetchActiveServer result for key.
 */
package api.client

suspend fun SessionApiClient.loadByKeyCoroutine(key: String) = checkService.fetchActiveServer(key)
