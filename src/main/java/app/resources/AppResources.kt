package app.resources

/** The name the downloads files give the app's resources object. */
typealias AppResources = app.res.AppResources
