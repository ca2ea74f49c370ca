package grid

/** The poster size of a grid cell (app.vod.model.PosterSize), as DispatchLambda names it. */
typealias CellSize = app.vod.model.PosterSize
