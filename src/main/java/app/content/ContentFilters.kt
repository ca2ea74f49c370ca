package app.content

/** The content filters under the name HomeCarouselBuilder imports. */
typealias ContentFilters = filters.ContentFilters
