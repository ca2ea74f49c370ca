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
