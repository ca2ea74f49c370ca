/*
 * Runs the data source action for the start profile id.
 */
package app.start

suspend inline fun fetchToken(value: Any?, repository: StartRepository): Any? {
    return repository.dataSource.fetchAction(StartRepository.getStartProfileId())
}
