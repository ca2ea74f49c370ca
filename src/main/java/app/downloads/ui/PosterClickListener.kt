package app.downloads.ui

/** The favourites list's poster click (ModelBuilderLambda2): VodActionHandler. */
typealias PosterClickListener = VodActionHandler
