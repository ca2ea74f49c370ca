package com.github.razir.progressbutton

import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the progressbutton library (com.github.razir.progressbutton, not served): the
 * public calls the app makes, with the library's names and behaviour.
 *
 * Binds the button to the owner's lifecycle: when the owner is destroyed, a running progress
 * drawable is stopped and dropped, so no animation outlives the screen.
 */
fun LifecycleOwner.bindProgressButton(button: TextView) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            button.cleanUpDrawable()
            owner.lifecycle.removeObserver(this)
        }
    })
}
