package app.obretro.ui

/** The span kinds under the name the obretro part of the details builder imports. */
typealias ObretroSpanKind = app.view.kind.SpanKind
