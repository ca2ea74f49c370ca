package app.authorization

/** The login button's progress parameters (white progress): app.menu.fragments.ProgressVisibilityLambda. */
typealias EnterButtonAction = app.menu.fragments.ProgressVisibilityLambda
