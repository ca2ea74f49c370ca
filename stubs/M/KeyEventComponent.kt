/*
 * Extension c hands a key event to superDispatchKeyEvent.
 */
package M

import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher


fun KeyEventDispatcher.Component.c(event: KeyEvent): Boolean = superDispatchKeyEvent(event)
