package app.ui.models2

/** The empty-list model under its generated-model name (ListBuilderAction). */
typealias EmptyModel_ = EmptyModel
