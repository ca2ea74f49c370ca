package app.start.span

/** The span kinds under the name the start part of the details builder imports. */
typealias StartSpanKind = app.view.kind.SpanKind
