package app.list

/** The list screens' item spec factory under the name the channel list imports: app.common.ShimmerSliderModel. */
typealias ListItemCallback = app.common.ShimmerSliderModel
