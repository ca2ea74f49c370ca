/*
 * Fetches everything from the data source; value is not used.
 */
package app.start

suspend inline fun fetchList(value: Any?, repository: StartRepository): Any? {
    return repository.dataSource.fetchAll()
}
