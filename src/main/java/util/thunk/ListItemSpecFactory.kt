package util.thunk

/** The list screens' shimmer model factory (ModelFactory) under the name the Kotlin screens construct. */
typealias ListItemSpecFactory = app.common.ShimmerSliderModel
