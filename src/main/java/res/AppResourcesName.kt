package res

/** The app's resources holder (app.res.AppResources), as DispatchLambda imports it. */
typealias AppResources = app.res.AppResources
