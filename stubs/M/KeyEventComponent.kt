package M

import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher

/** Shrunk name (app/delegate/ViewHelper): KeyEventDispatcher.Component, c is superDispatchKeyEvent. */
typealias n_2 = KeyEventDispatcher.Component

fun KeyEventDispatcher.Component.c(event: KeyEvent): Boolean = superDispatchKeyEvent(event)
