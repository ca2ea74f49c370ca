package util.thunk

/** The list screens' shimmer model factory under the made-up name their Kotlin files import (app.common.ShimmerSliderModel). */
typealias ListItemSpecFactory = app.common.ShimmerSliderModel
