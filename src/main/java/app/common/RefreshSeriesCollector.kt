package app.common

/** The empty view's click handler (kind 0: forced refresh), as ListBuilderAction names it. */
typealias RefreshSeriesCollector = EpoxyClickHandler
