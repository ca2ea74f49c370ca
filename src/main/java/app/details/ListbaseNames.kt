package listbase

/** The presenters' play delegate under the name the ivi details presenter imports. */
typealias ProgressListener = app.common.PlayDelegate
