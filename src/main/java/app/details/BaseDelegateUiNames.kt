package tv.evrodor.kartinatv.base.delegate.ui

/** The list screens' presenter base under the name the channel carousel builder imports. */
typealias ListTouchCallback = app.common.BaseBindingFragment
