package app.list

import app.effects.EffectListener
import app.effects.IntEffectListener
import app.ui.base.BaseEpoxyFragment

/**
 * The list delegate of a screen under the names the downloads screens give its members:
 * updateList renders the list, onReset ends the loading; hostFragment is the fragment it acts
 * through.
 */
interface ListCallbacks : EffectListener {
    fun updateList()

    fun onReset()

    fun hostFragment(): BaseEpoxyFragment

    override fun render() = updateList()

    override fun onFinish() = onReset()
}

/** The bar delegate's callback: the header's height, for the list's top padding. */
typealias ProgressListener = IntEffectListener
