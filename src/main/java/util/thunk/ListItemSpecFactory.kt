package util.thunk

/** The list screens' item spec factory under the name they import: app.common.ShimmerSliderModel. */
typealias ListItemSpecFactory = app.common.ShimmerSliderModel
