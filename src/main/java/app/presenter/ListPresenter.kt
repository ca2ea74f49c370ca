package app.presenter

import app.effects.EffectListener

/**
 * The list delegate (EffectListener) under the names the start details presenter implements it
 * with: onClear is onFinish, bind is render.
 */
interface ListPresenter : EffectListener {
    fun onClear()

    fun bind()

    override fun onFinish() = onClear()

    override fun render() = bind()
}
