/*
 * Suspends on the order-status request for key and returns its raw response.
 */
package app.api

suspend fun fetchKeyCoroutine(key: String, api: VodRepository): Any? {
    return api.service.fetchOrderStatus(key)
}
