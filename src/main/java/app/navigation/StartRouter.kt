package app.navigation

/** The start details screen's navigation arguments (its url), as the presenter names them. */
typealias StartRouter = vod.picker.StartDetailsFragmentArgs
