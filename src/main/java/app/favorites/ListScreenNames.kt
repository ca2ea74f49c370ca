package app.favorites

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.effects.EffectListener
import app.player.PlayerActivity
import app.player.state.PlayerScreen
import app.ui.base.BaseEpoxyFragment
import app.ui.sections.ContentPresenter

// The channel list screens' names for their bases' members (each hands on).

/** Fragment.requireContext under its shrunk name. */
internal fun Fragment.m() = requireContext()

/** The list delegate (BaseBindingFragment.resultBus). */
internal var ContentPresenter.delegate: EffectListener?
    get() = resultBus
    set(value) {
        resultBus = value
    }

/** The screen's binding (BaseBindingFragment.navigator). */
internal var ContentPresenter.binding: ViewBinding?
    get() = navigator
    set(value) {
        navigator = value
    }

/** The presenter's fragment. */
internal fun ContentPresenter.hostFragment(): BaseEpoxyFragment = fragment

/** The fragment's activity. */
internal fun BaseEpoxyFragment.currentActivity() = activity

/** The host activity's screen controller (PlayerActivity.uiController). */
internal fun PlayerActivity.screenController(): PlayerScreen = uiController

/** The list state a screen's delegate binds to (the view model's scoped effects). */
internal val app.effects.EffectsViewModel.listState: app.effects.EffectChannels
    get() = scopedEffects

/** The presenter's list state (ContentPresenter.getUiState: its view model's scoped effects). */
internal fun ContentPresenter.listConfig(): app.effects.EffectChannels = uiState
