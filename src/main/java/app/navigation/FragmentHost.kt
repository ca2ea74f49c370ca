package app.navigation

import app.effects.EffectListener
import app.ui.base.BaseEpoxyFragment

/** The listener that the fragment's presenter hands its results to; null without a view. */
fun BaseEpoxyFragment.host(): EffectListener? = presenter?.resultBus
