package torrovo.repository

/** The app's back-end repository (repository.TvRepository) under the name the loaders import it. */
typealias TorrovoRepository = repository.TvRepository
