/*
 * Fetches the data source's default set; value is not used.
 */
package app.start

suspend inline fun fetchHistory(value: Any?, repository: StartRepository): Any? {
    return repository.dataSource.fetchDefault()
}
