package lists

/** The list screen that EventCollector (mode 5) redraws with updateContent(). */
typealias ListScreen = app.favorites.ContentScreenBinder
