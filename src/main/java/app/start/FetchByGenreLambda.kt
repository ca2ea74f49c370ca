/*
 * Fetches one entry by genre id from the repository's data source.
 */
package app.start

suspend inline fun fetchByGenre(genreId: Int, repository: StartRepository): Any? {
    return repository.dataSource.fetchById(genreId)
}
