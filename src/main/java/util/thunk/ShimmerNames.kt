package util.thunk

/** The shimmer placeholder model (app.common.ShimmerSliderModel) under the name VodListFragment builds it by. */
typealias ImageHolder = app.common.ShimmerSliderModel
