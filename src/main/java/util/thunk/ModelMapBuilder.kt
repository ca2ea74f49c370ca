package util.thunk

/** The channel list's model builder under the name the list screen imports: app.epoxy.ModelBuilderLambda2. */
typealias ModelMapBuilder = app.epoxy.ModelBuilderLambda2
