/*
 * Fetches a page for the start profile id; value is unused.
 */
package app.start

suspend inline fun fetchSettings(value: Any?, repository: StartRepository): Any? {
    return repository.dataSource.fetchPage(StartRepository.getStartProfileId())
}
