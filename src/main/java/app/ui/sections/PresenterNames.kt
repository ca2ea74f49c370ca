package app.ui.sections

import androidx.viewbinding.ViewBinding
import app.common.BaseBindingFragment
import app.effects.EffectListener

/** The presenter's binding and list delegate under the names HomeListFragment uses (navigator, resultBus). */
var BaseBindingFragment.binding: ViewBinding?
    get() = navigator
    set(value) {
        navigator = value
    }

var BaseBindingFragment.delegate: EffectListener?
    get() = resultBus
    set(value) {
        resultBus = value
    }

/** A block item's poster as the home carousels key it: its background image's URL. */
class BlockItemPoster(val url: String?)

val tv.evrodor.kartinatv.home.db.BlockItem.poster: BlockItemPoster
    get() = BlockItemPoster(backgroundImage())
