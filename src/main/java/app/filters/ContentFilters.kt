package app.filters

/** The content filters under the name the renrovel block carousel imports. */
typealias ContentFilters = filters.ContentFilters
